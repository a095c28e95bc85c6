package com.obraren.sceneadsdk.base.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.FileUtil;

import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * <p>压缩请求体的安全请求器</p>
 *
 */
public class QuavafenJsonObjectGzipRequest extends QuavafenJsonObjectRequest {

    public QuavafenJsonObjectGzipRequest(int method, String url, JSONObject requestData,
                                         String headers, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestData, headers, listener, errorListener);
    }

    public QuavafenJsonObjectGzipRequest(int method, String url, JSONObject requestData,
                                         String headers, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestData, headers, listener, errorListener, successCode);
    }

    @Override
    public byte[] getBody() {
        byte[] gzipBytes = FileUtil.getGZIPBytes(super.getBody());
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return gzipBytes;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> header = super.getHeaders();
        header.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return header;
    }
}
