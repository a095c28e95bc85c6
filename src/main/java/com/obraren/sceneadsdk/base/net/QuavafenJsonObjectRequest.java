package com.obraren.sceneadsdk.base.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * Volley request with a JSON body and the SDK head in its header; the listener gets the reply's data, and a
 * reply whose code is not the success code is delivered as a QuavafenServerError.
 */
public class QuavafenJsonObjectRequest extends Request<JSONObject> {
    private final JSONObject mRequestData;
    private final String mHeaderStr;
    private final Response.Listener<JSONObject> mListener;
    private final int mSuccessCode;

    public QuavafenJsonObjectRequest(int method, String url, JSONObject requestData, String headers,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Without a code, the success code is 0.
        this(method, url, requestData, headers, listener, errorListener, 0);
    }

    public QuavafenJsonObjectRequest(int method, String url, JSONObject requestData, String headers,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, errorListener);
        mRequestData = requestData;
        mHeaderStr = headers;
        mListener = listener;
        mSuccessCode = successCode;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no body. The JSON text is encoded in UTF-8 to match the content type.
        return mRequestData == null ? null : mRequestData.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copied into a new map so the headers of the base class are not changed.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        // A null or empty head adds no header.
        if (!TextUtils.isEmpty(mHeaderStr)) {
            headers.put(StringDecryptor.decrypt(""), mHeaderStr);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject result = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            int code = result.optInt(StringDecryptor.decrypt(""));
            // A missing or non-numeric code reads as 0, so with the default success code of 0 it
            // counts as success.
            if (code != mSuccessCode) {
                QuavafenServerError error = new QuavafenServerError();
                error.setErrorCode(code);
                error.setMessage(result.optString(StringDecryptor.decrypt("")));
                return Response.error(error);
            }
            // The data field is read as text and parsed again; if it is missing, optString gives
            // "", which fails to parse and ends as a ParseError.
            return Response.success(new JSONObject(result.optString(StringDecryptor.decrypt(""))),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure, including a body that is not JSON, reaches the error listener as a
            // ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // With a null listener the reply is dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
