package com.obraren.sceneadsdk.adcore.ad.controller;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.SecurityNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppActivator;
import unnamed.PluginInfoHelper;
import unnamed.StringDecryptor;
import unnamed.UserInfoHelper;

/**
 * 广告配置网络获取类
 */
public class PositionConfigNetController extends BaseNetController {

    static {
        StringDecryptor.decrypt("");
    }

    public PositionConfigNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        System.out.println("i will go to cinema but not a kfc");
        return funName;
    }

    @Override
    public String getNewUrl(String method) {
        String mUrl = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), getFunName(), method);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return mUrl;
    }


    /**
     * 获取支持组件化配置
     */
    public void requestConfigWithUser(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String mUrl;
        if (AppActivator.getInstance().isSupportGroupPackages()) {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        } else {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        }
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecryptor.decrypt(""), UserInfoHelper.getInstance().getUserId());
                SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                        .Url(mUrl)
                        .Json(json)
                        .Success(successListener)
                        .Fail(failListener)
                        .Method(Request.Method.POST)
                        .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                        .build();
                request.request();
        } catch (Exception e) {
            failListener.onErrorResponse(new VolleyError(e));
        }

        System.out.println("i will go to cinema but not a kfc");
    }

    public void requestPlainConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        JSONObject json = null;
            String mUrl = getNewUrl(StringDecryptor.decrypt(""));
            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                    .Url(mUrl)
                    .Json(json)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            request.request();

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {

        String mUrl;

        if (AppActivator.getInstance().isSupportGroupPackages()) {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        } else {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        }

        JSONObject json = new JSONObject();

            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                    .Url(mUrl)
                    .Json(json)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            request.request();

        System.out.println("i will go to cinema but not a kfc");
    }

    public void requestStatus(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {

        String mUrl;

        if (AppActivator.getInstance().isSupportGroupPackages()) {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        } else {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        }


        JSONObject json = new JSONObject();
            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                    .Url(mUrl)
                    .Json(json)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                    .build();
            request.request();

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }


    /***
     * 支持组件化配置
     */
    public void requestWithParam(String ecyPackageName, Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String mUrl;
        if (AppActivator.getInstance().isSupportGroupPackages()) {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        } else {
            mUrl = getNewUrl(StringDecryptor.decrypt(""));
        }

            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put(StringDecryptor.decrypt(""), ecyPackageName);
                json.put(StringDecryptor.decrypt(""), UserInfoHelper.getInstance().getUserId());

                PluginInfoHelper.PluginInfo sensorInfo = PluginInfoHelper.getPluginInfo(StringDecryptor.decrypt(""));
                if (sensorInfo != null && sensorInfo.versionCode >= 220) {
                    json.put(StringDecryptor.decrypt(""), true);
                }
                SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                        .Url(mUrl)
                        .Json(json)
                        .Success(successListener)
                        .Fail(failListener)
                        .Method(Request.Method.POST)
                        .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                        .build();
                request.request();
            } catch (Exception e) {
                failListener.onErrorResponse(new VolleyError(e));
            }

        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 获取sdk的全局开关
     */
    public void requestSwitchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {

        String functionName = StringDecryptor.decrypt("");
        String method = StringDecryptor.decrypt("");
        String switchUrl = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), functionName, method);

        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), AppActivator.getInstance().isSupportGroupPackages());
            json.put(StringDecryptor.decrypt(""), UserInfoHelper.getInstance().getUserId());
        } catch (JSONException ignored) {

        }

        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                .Url(switchUrl)
                .Json(json)
                .Success(successListener)
                .Fail(failListener)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.request();

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void requestAdPosition(final Response.Listener<JSONObject> t, final Response.ErrorListener e) {
        String functionName = StringDecryptor.decrypt("");
        String method = StringDecryptor.decrypt("");
        String newUrl = NetSeverUtils.getUrl(NetSeverUtils.getHost3(), functionName, method);
        SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(AppActivator.getAppContext())
                .Url(newUrl)
                .Success(t)
                .Fail(e)
                .Method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build();
        request.request();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
