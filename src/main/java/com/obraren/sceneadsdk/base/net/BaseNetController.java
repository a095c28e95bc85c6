package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import org.json.JSONObject;

import unnamed.NetResult;
import unnamed.ValueConsumer;

/**
 * Base of the SDK's server controllers: a controller names its function (getFunName); its URLs are built on
 * the hosts of NetSeverUtils and its requests go out through NetRequest.
 */
public abstract class BaseNetController {
    public Context mContext;

    public BaseNetController(Context context) {
        // Only the application context is kept, so a controller does not hold an activity; a null
        // context stays null.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public abstract String getFunName();

    public String getUrl(String api) {
        return getUrl(getFunName(), api);
    }

    public String getUrl(String funName, String api) {
        // Every getUrl goes to host3. For example, fun "user" with api "info" gives host +
        // "/user/info".
        return NetSeverUtils.getUrl(NetSeverUtils.getHost3(), funName, api);
    }

    public String getNewUrl(String method) {
        // Builds exactly the same URL as getUrl(method).
        return getUrl(method);
    }

    public String getHostCommerceNew(String api) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), api);
    }

    /** The statistics (sensors) server's URL for that key. */
    public String getHostXmsensors(String key) {
        // The key takes the place of the function name and the api is empty, so the URL ends in a
        // slash: host/key/.
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), key, "");
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public NetRequest.NetRequestBuilder requestBuilder() {
        return NetRequest.requestBuilder(mContext);
    }

    /** Posts body (a bean, or null) to api and hands the reply, read as type, to callback. */
    public <T> void post(String tag, String api, final Class<T> type, Object body, final ValueConsumer<NetResult<T>> callback) {
        try {
            // The body goes through fastjson to text and back into org.json, because the request
            // takes a JSONObject; a null body is sent as {}.
            JSONObject json = body == null ? new JSONObject() : new JSONObject(JSON.toJSONString(body));
            requestBuilder().Url(getUrl(api)).Json(json).Method(Request.Method.POST)
                    .Success(response -> callback.accept(NetResult.success(JSON.parseObject(response.toString(), type))))
                    .Fail(error -> callback.accept(NetResult.failure(error)))
                    .build().request();
        } catch (Exception e) {
            // Errors while building the body or the request are handed to the callback rather than
            // thrown, so the callback must not be null.
            callback.accept(NetResult.failure(e));
        }
    }
}
