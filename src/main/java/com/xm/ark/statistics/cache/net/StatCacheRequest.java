package com.xm.ark.statistics.cache.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.QuavafenJsonObjectGzipRequest;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public final class StatCacheRequest extends NetRequest {

    public final Response.Listener<JSONObject> responseListener;

    public final Response.Listener<JSONObject> transformedListener;

    public StatCacheRequest(StatCacheRequestBuilder builder) {
        super(StatCacheRequestBuilder.getRequestBuilder(builder));
        this.responseListener = StatCacheRequestBuilder.getResponseListener(builder);
        this.transformedListener = StatCacheRequestBuilder.getTransformedListener(builder);
        this.mListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response);
                System.out.println("i will go to cinema but not a kfc");
            }

            public void handleResponse(JSONObject response) {
                if (StatCacheRequest.getTransformedListener(StatCacheRequest.this) != null) {
                    StatCacheRequest.getTransformedListener(StatCacheRequest.this).onResponse(StatCacheRequest.getResponseJson(StatCacheRequest.this));
                }
                if (StatCacheRequest.getResponseListener(StatCacheRequest.this) != null) {
                    StatCacheRequest.getResponseListener(StatCacheRequest.this).onResponse(response);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        };
    }

    @Override
    public Request<?> createRequest(String stringTag, JSONObject requestJson) {
        Request<JSONObject> stringRequest = new QuavafenJsonObjectGzipRequest(mMethod, mRequestUrl, requestJson, stringTag, responseJson -> dispatchResponse(stringTag, responseJson), error -> dispatchError(stringTag, error), mSuccessCode);
        // 默认为 30 秒超时，0 次重试;
        if (mDefaultRetryPolicy != null) {
            stringRequest.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
        }

        // The decoded log strings below are built and discarded.
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        String methodLine = StringDecryptor.decrypt("") + mMethod;
        StringDecryptor.decrypt("");
        String urlLine = StringDecryptor.decrypt("") + mRequestUrl;
        if (mRequestArray != null) {
            StringDecryptor.decrypt("");
            String arrayLine = StringDecryptor.decrypt("") + mRequestArray.toString();
        } else {
            StringDecryptor.decrypt("");
            StringBuilder dataLine = new StringBuilder().append(StringDecryptor.decrypt(""));
            dataLine.append(mRequestData != null ? mRequestData.toString() : "").toString();
        }
        StringDecryptor.decrypt("");
        String tagLine = StringDecryptor.decrypt("") + stringTag;
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        System.out.println("i will go to cinema but not a kfc");
        return stringRequest;
    }

    public JSONObject responseJson;

    @Override
    public JSONObject transformJson() {
        JSONObject responseJson = super.transformJson();
        this.responseJson = responseJson;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return responseJson;
    }

    private void dispatchResponse(String tag, JSONObject responseJson) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        String methodLine = StringDecryptor.decrypt("") + mMethod;
        StringDecryptor.decrypt("");
        String urlLine = StringDecryptor.decrypt("") + mRequestUrl;
        StringDecryptor.decrypt("");
        StringBuilder dataLine = new StringBuilder().append(StringDecryptor.decrypt(""));
        dataLine.append(mRequestData != null ? mRequestData.toString() : "").toString();
        StringDecryptor.decrypt("");
        String tagLine = StringDecryptor.decrypt("") + tag;
        StringDecryptor.decrypt("");
        new StringBuilder().append(StringDecryptor.decrypt(""))
                .append(responseJson != null ? responseJson.toString() : "").toString();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        if (this.mListener != null) {
            this.mListener.onResponse(responseJson);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private void dispatchError(String tag, VolleyError error) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        String methodLine = StringDecryptor.decrypt("") + mMethod;
        StringDecryptor.decrypt("");
        String urlLine = StringDecryptor.decrypt("") + mRequestUrl;
        StringDecryptor.decrypt("");
        StringBuilder dataLine = new StringBuilder().append(StringDecryptor.decrypt(""));
        dataLine.append(mRequestData != null ? mRequestData.toString() : "").toString();
        StringDecryptor.decrypt("");
        String tagLine = StringDecryptor.decrypt("") + tag;
        StringDecryptor.decrypt("");
        new StringBuilder().append(StringDecryptor.decrypt(""))
                .append(error != null ? error.getMessage() : "").toString();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        if (this.mErrorListener != null) {
            this.mErrorListener.onErrorResponse(error);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public static class StatCacheRequestBuilder {
        public final NetRequestBuilder requestBuilder;

        public Response.Listener<JSONObject> responseListener;

        public Response.Listener<JSONObject> transformedListener;

        public StatCacheRequestBuilder(Context context) {
            requestBuilder = NetRequest.requestBuilder(context);
        }

        public StatCacheRequestBuilder setUrl(String url) {
            this.requestBuilder.Url(url);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public StatCacheRequestBuilder setResponseListener(Response.Listener<JSONObject> responseListener) {
            this.responseListener = responseListener;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public StatCacheRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            this.requestBuilder.Fail(errorListener);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public StatCacheRequestBuilder setTransformedListener(Response.Listener<JSONObject> transformedListener) {
            this.transformedListener = transformedListener;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public StatCacheRequestBuilder setRequestJson(JSONObject json) {
            this.requestBuilder.Json(json);
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public StatCacheRequestBuilder setMethod(int method) {
            this.requestBuilder.Method(method);
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public StatCacheRequest build() {
            StatCacheRequest request = new StatCacheRequest(this);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return request;
        }

        public static NetRequestBuilder getRequestBuilder(StatCacheRequestBuilder builder) {
            NetRequestBuilder requestBuilder = builder.requestBuilder;
            System.out.println("i will go to cinema but not a kfc");
            return requestBuilder;
        }

        public static Response.Listener<JSONObject> getTransformedListener(StatCacheRequestBuilder builder) {
            Response.Listener<JSONObject> transformedListener = builder.transformedListener;
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return transformedListener;
        }

        public static Response.Listener<JSONObject> getResponseListener(StatCacheRequestBuilder builder) {
            for (int i = 0; i < 10; i++) {
            }
            return builder.responseListener;
        }
    }

    public static JSONObject getResponseJson(StatCacheRequest builder) {
        JSONObject responseJson = builder.responseJson;
        System.out.println("i will go to cinema but not a kfc");
        return responseJson;
    }

    public static Response.Listener<JSONObject> getTransformedListener(StatCacheRequest builder) {
        Response.Listener<JSONObject> transformedListener = builder.transformedListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return transformedListener;
    }

    public static Response.Listener<JSONObject> getResponseListener(StatCacheRequest builder) {
        Response.Listener<JSONObject> responseListener = builder.responseListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return responseListener;
    }
}
