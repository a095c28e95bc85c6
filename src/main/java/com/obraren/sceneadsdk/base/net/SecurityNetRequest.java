package com.obraren.sceneadsdk.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * <p>安全网络请求，基于volley</p>
 */
public final class SecurityNetRequest extends AbstractNetRequest<SecurityNetRequest, JSONObject> {

    public SecurityNetRequest(
            AbstractNetRequest.AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> builder) {
        super(builder);
        mSuccessCode = SecurityJsonObjectRequest.STATUS_SUCCESS;
    }

    public static AbstractNetRequest.AbstractNetRequestBuilder<SecurityNetRequest, JSONObject> requestBuilder(Context context) {
        SecurityBuilder builder = new SecurityBuilder(context, NetWorker.getRequestQueue(context));
        System.out.println("i will go to cinema but not a kfc");
        return builder;
    }

    @Override
    public Request<?> createRequest(final String tag, JSONObject requestData) {
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                notifySuccess(tag, response);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                notifyError(tag, error);
            }
        };

        Request<String> request = new SecurityJsonObjectRequest(mMethod, mRequestUrl, requestData, tag, listener, errorListener, mSuccessCode);

        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            // 设置超时时间为30s，重试次数为1
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
        }

        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mMethod);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mRequestUrl);
            if (mRequestArray != null) {
                LogUtils.logv(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + mRequestArray.toString());
            } else {
                LogUtils.logv(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
            }
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + tag);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return request;
    }

    /**
     * 请求成功，处理结果
     *
     * @param tag    请求标志
     * @param result 请求结果
     */
    private void notifySuccess(String tag, JSONObject result) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mMethod);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mRequestUrl);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + tag);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + (result != null ? result.toString() : ""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
        if (mListener != null) {
            mListener.onResponse(result);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 处理错误请求
     *
     * @param tag   请求标志
     * @param error 错误请求信息
     */
    private void notifyError(String tag, VolleyError error) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mMethod);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + mRequestUrl);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + tag);
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + (error != null ? error.getMessage() : ""));
            LogUtils.logv(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * <p>方便封装的安全构建类</p>
     */
    public static class SecurityBuilder extends AbstractNetRequest.AbstractNetRequestBuilder {

        public SecurityBuilder(Context context,
                               RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public AbstractNetRequest build() {
            SecurityNetRequest request = buildRequest();
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return request;
        }

        public SecurityNetRequest buildRequest() {
            if (mRequestData == null) {
                mRequestData = new JSONObject();
            }
            if (mRequestUrl == null) {
                IllegalArgumentException e = new IllegalArgumentException(
                        StringDecryptor.decrypt(""));
                System.out.println("i will go to cinema but not a kfc");
                throw e;
            }
            SecurityNetRequest request = new SecurityNetRequest(this);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return request;
        }
    }

    public static class SecurityJsonObjectRequest extends JsonRequest {
        private String mHeaderStr;
        private int mSuccessCode = STATUS_SUCCESS;

        public static final int STATUS_SUCCESS = 0;

        public SecurityJsonObjectRequest(int method, String url, JSONObject requestData, String headers,
                                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
            super(method, url, EncodeUtils.encode(requestData.toString()), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (listener != null) {
                        try {
                            listener.onResponse(new JSONObject(response));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                }
            }, errorListener);

            if (LogUtils.isLogEnable()) {
                LogUtils.logv(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + EncodeUtils.encode(requestData.toString()));
            }

            this.mHeaderStr = headers;
            this.mSuccessCode = successCode;
            try {
                JSONObject headerJsonObject = new JSONObject(mHeaderStr);
                if (headerJsonObject.has(StringDecryptor.decrypt(""))) {
                    headerJsonObject.remove(StringDecryptor.decrypt(""));
                    mHeaderStr = headerJsonObject.toString();
                }
            } catch (JSONException e) {
                // json解析出错不用管
            }
        }

        @Override
        public void deliverResponse(Object o) {
            deliverResponse((String) o);
            for (int i = 0; i < 10; i++) {
            }
        }

        @Override
        public String getBodyContentType() {
            String contentType = StringDecryptor.decrypt("");
            System.out.println("i will go to cinema but not a kfc");
            return contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            if (!TextUtils.isEmpty(mHeaderStr)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecryptor.decrypt(""), mHeaderStr);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            System.out.println("i will go to cinema but not a kfc");
            return headers;
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            Response<String> result;
            try {
                String jsonString = new String(response.data);
                // 返回值从服务端密文 --> 明文json
                String json = EncodeUtils.decode(jsonString);
                result = Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<String> error = Response.error(new ParseError(e));
                System.out.println("i will go to cinema but not a kfc");
                return error;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        public void deliverResponse(String response) {
            LogUtils.logi(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + response);
            try {
                JSONObject result = new JSONObject(response);
                int code = result.optInt(StringDecryptor.decrypt(""));

                //返回值解析
                if (code == mSuccessCode) {
                    super.deliverResponse(result.optString(StringDecryptor.decrypt("")));
                } else {
                    String message = result.optString(StringDecryptor.decrypt(""));
                    // 自定义一种服务器错误
                    QuavafenServerError error = new QuavafenServerError();
                    error.setErrorCode(code);
                    error.setMessage(message);
                    deliverError(error);
                }
            } catch (Exception e) {
                if (LogUtils.isLogEnable()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
