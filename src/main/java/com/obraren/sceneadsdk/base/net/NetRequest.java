package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import org.json.JSONObject;

/**
 * The plain JSON request of the SDK's controllers (BaseNetController.requestBuilder()).
 */
public class NetRequest extends AbstractNetRequest<NetRequest, JSONObject> {

    public NetRequest(NetRequestBuilder builder) {
        super(builder);
    }

    public static NetRequestBuilder requestBuilder(Context context) {
        return new NetRequestBuilder(context);
    }

    @Override
    public Request<?> createRequest(String head, JSONObject task) {
        Request<JSONObject> request = new QuavafenJsonObjectRequest(mMethod, mRequestUrl, task, head, mListener, mErrorListener, mSuccessCode);
        // Without a set policy the timeout is 30 s with one retry. A backoff of 1f doubles the
        // timeout on retry (30 s, then 60 s), so a call can take up to about 90 s.
        request.setRetryPolicy(mDefaultRetryPolicy != null ? mDefaultRetryPolicy : new DefaultRetryPolicy(30000, 1, 1f));
        return request;
    }

    public static class NetRequestBuilder extends AbstractNetRequestBuilder<NetRequest, JSONObject> {

        public NetRequestBuilder(Context context) {
            // Every builder shares the single queue from NetWorker.
            super(context, NetWorker.getRequestQueue(context));
        }

        @Override
        public NetRequest build() {
            // A URL is required; build throws instead of queueing a request that has none.
            if (mRequestUrl == null) {
                throw new IllegalArgumentException();
            }
            return new NetRequest(this);
        }
    }
}
