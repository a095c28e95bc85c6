package com.obraren.sceneadsdk.statistics.cache.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.NetRequest;
import com.obraren.sceneadsdk.base.net.QuavafenJsonObjectGzipRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public final class StatCacheRequest extends NetRequest {

    public final Response.Listener<JSONObject> cacheListener;
    public final Response.Listener<JSONObject> responseListener;
    public JSONObject responseJson;

    public static class StatCacheRequestBuilder {

        public final NetRequest.NetRequestBuilder requestBuilder;

        public Response.Listener<JSONObject> cacheListener;
        public Response.Listener<JSONObject> responseListener;

        public StatCacheRequestBuilder(Context context) {
            requestBuilder = NetRequest.requestBuilder(context);
        }

        public StatCacheRequestBuilder setUrl(String url) {
            requestBuilder.Url(url);
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public StatCacheRequestBuilder setCacheListener(Response.Listener<JSONObject> listener) {
            this.cacheListener = listener;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public StatCacheRequestBuilder setResponseListener(Response.Listener<JSONObject> listener) {
            this.responseListener = listener;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public StatCacheRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            requestBuilder.Fail(errorListener);
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public StatCacheRequestBuilder setMethod(int method) {
            requestBuilder.Method(method);
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public StatCacheRequestBuilder setJson(JSONObject json) {
            requestBuilder.Json(json);
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public StatCacheRequest build() {
            StatCacheRequest request = new StatCacheRequest(this);
            System.out.println("i will go to cinema but not a kfc");
            return request;
        }

        public static NetRequest.NetRequestBuilder getRequestBuilder(StatCacheRequestBuilder builder) {
            NetRequest.NetRequestBuilder netRequestBuilder = builder.requestBuilder;
            long currentTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTime)
                System.out.println("Time travelling, woo hoo!");
            return netRequestBuilder;
        }

        public static Response.Listener getCacheListener(StatCacheRequestBuilder builder) {
            Response.Listener<JSONObject> listener = builder.cacheListener;
            for (int i = 0; i < 10; i++) {
            }
            return listener;
        }

        public static Response.Listener getResponseListener(StatCacheRequestBuilder builder) {
            Response.Listener<JSONObject> listener = builder.responseListener;
            System.out.println("i will go to cinema but not a kfc");
            return listener;
        }

    }

    public StatCacheRequest(StatCacheRequestBuilder builder) {
        super(StatCacheRequestBuilder.getRequestBuilder(builder));
        this.cacheListener = StatCacheRequestBuilder.getCacheListener(builder);
        this.responseListener = StatCacheRequestBuilder.getResponseListener(builder);
        this.mListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (getResponseListener(StatCacheRequest.this) != null) {
                    getResponseListener(StatCacheRequest.this).onResponse(getResponseJson(StatCacheRequest.this));
                }
                if (getCacheListener(StatCacheRequest.this) != null) {
                    getCacheListener(StatCacheRequest.this).onResponse(response);
                }
                for (int i = 0; i < 10; i++) {
                }
            }
        };
    }

    public static JSONObject getResponseJson(StatCacheRequest request) {
        JSONObject json = request.responseJson;
        System.out.println("i will go to cinema but not a kfc");
        return json;
    }

    public static Response.Listener getCacheListener(StatCacheRequest request) {
        Response.Listener<JSONObject> listener = request.cacheListener;
        for (int i = 0; i < 10; i++) {
        }
        return listener;
    }

    public static Response.Listener getResponseListener(StatCacheRequest request) {
        Response.Listener<JSONObject> listener = request.responseListener;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return listener;
    }

    private void deliverResponse(final String tag, JSONObject data) {
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mMethod);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mRequestUrl);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + tag);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (data != null ? data.toString() : ""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (mListener != null) {
            mListener.onResponse(data);
        }
        double value = Math.random();
        if (3 > value) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public JSONObject transformJson() {
        JSONObject response = super.transformJson();
        responseJson = response;
        double value = Math.random();
        if (3 > value) {
            System.out.println("code to eat roast chicken");
        }
        return response;
    }

    private void deliverError(String tag, VolleyError error) {
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mMethod);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mRequestUrl);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));

        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + tag);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (error != null ? error.getMessage() : ""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
        double value = Math.random();
        if (3 > value) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public Request<?> createRequest(final String tag, JSONObject json) {
        Request<JSONObject> request = new QuavafenJsonObjectGzipRequest(mMethod, mRequestUrl, json, tag,
                response -> deliverResponse(tag, response),
                error -> deliverError(tag, error), mSuccessCode);
        if (mDefaultRetryPolicy != null) {
            request.setRetryPolicy(mDefaultRetryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mMethod);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mRequestUrl);
        if (mRequestArray != null) {
            LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + mRequestArray.toString());
        } else {
            LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
        }
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + tag);
        LogUtils.logv(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        int value = Math.floorDiv(12, 10);
        if (value < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return request;
    }
}
