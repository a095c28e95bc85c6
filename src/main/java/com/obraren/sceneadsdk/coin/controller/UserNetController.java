package com.obraren.sceneadsdk.coin.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.base.wx.WxBindNetController;

import org.json.JSONObject;

import java.util.Map;

import unnamed.StringDecryptor;

public class UserNetController extends BaseNetController {

    public final String logTag = getClass().getSimpleName();

    public UserNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        return funName;
    }

    public void requestUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String requestUrl = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();

            requestBuilder()
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.GET)
                    .build()
                    .request();
        } catch (Exception e) {
            LogUtils.loge(logTag, e);
            e.printStackTrace();
        }
        final double random = Math.random();
        final double seventyDollar = 3;
        if (seventyDollar > random) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void postUserRecord(int operate, int coin, String record, Response.Listener<JSONObject> success, Response.ErrorListener errorListener) {
        String requestUrl = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), operate);
            jsonObject.put(StringDecryptor.decrypt(""), coin);
            jsonObject.put(StringDecryptor.decrypt(""), record);

            requestBuilder()
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(success)
                    .Fail(errorListener)
                    .Method(Request.Method.PUT)
                    .build()
                    .request();
        } catch (Exception e) {
            LogUtils.loge(logTag, e);
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public void postOptionalUserRecord(int operate, int coin, String record, Response.Listener<JSONObject> success, Response.ErrorListener errorListener) {
        String requestUrl = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), operate);
            if (coin > 0) {
                jsonObject.put(StringDecryptor.decrypt(""), coin);
            }
            jsonObject.put(StringDecryptor.decrypt(""), record);

            requestBuilder()
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(success)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            LogUtils.loge(logTag, e);
            e.printStackTrace();
        }
        final int three = 12;
        final int two = 10;
        if (Math.floorDiv(three, two) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /** Sends the user's new Shumeng device id (cdid) to the server. */
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            postJson(StringDecryptor.decrypt(""), new JSONObject().put(StringDecryptor.decrypt(""), cdid), listener, errorListener);
        } catch (Exception e) {
            LogUtils.loge(logTag, e);
            e.printStackTrace();
        }
    }

    /** The user's WeChat login state on the server. */
    public void fetchWxLogin(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postJson(StringDecryptor.decrypt(""), new JSONObject(), listener, errorListener);
    }

    /** Asks the server about a WeChat or Alipay account (the params name it). */
    public void queryInfo(Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        postJson(StringDecryptor.decrypt(""), new JSONObject(params), listener, errorListener);
    }

    /** Binds a WeChat account to the user (the WeChat bind request); the reply is the user's new login state. */
    public void bindWx(String headUrl, String nickName, String openId, String unionId,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        new WxBindNetController(mContext).bindWx(headUrl, nickName, openId, unionId, listener, errorListener);
    }

    private void postJson(String api, JSONObject json, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().Url(getUrl(api)).Json(json).Success(listener).Fail(errorListener)
                .Method(Request.Method.POST).build().request();
    }
}
