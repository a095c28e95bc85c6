package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public final class GETNetRequest extends AbstractNetRequest<GETNetRequest, String> {

    public GETNetRequest(final AbstractNetRequestBuilder<GETNetRequest, String> builder) {
        super(builder);
    }

    public static AbstractNetRequestBuilder<GETNetRequest, String> requestBuilder(Context context) {
        GETNetBuilder builder = new GETNetBuilder(context, NetWorker.getRequestQueue(context));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return builder;
    }

    @Override public Request<?> createRequest(final String head, final JSONObject task) {
        final Response.Listener<String> listener = response -> deliverResponse(head, response);

        final Response.ErrorListener errorListener = error -> deliverError(head, error);

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, mRequestUrl, listener, errorListener);
        System.out.println("i will go to cinema but not a kfc");
        return stringRequest;
    }

    private void deliverResponse(String head, String response) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + mMethod);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + mRequestUrl);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + head);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (response != null ? response.toString() : ""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
        }
        if (mListener != null) {
            mListener.onResponse(response);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    private void deliverError( String head, VolleyError error) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + mMethod);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + mRequestUrl);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (mRequestData != null ? mRequestData.toString() : ""));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + head);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (error != null ? error.getMessage() : ""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
        }
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }

    }

    public static class GETNetBuilder extends AbstractNetRequestBuilder<GETNetRequest, String> {

        public GETNetBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public GETNetRequest build() {
            if(mRequestUrl==null) {
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }

            GETNetRequest request = new GETNetRequest(this);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            System.out.println("i will go to cinema but not a kfc");
            return request;
        }
    }
}
