package com.obraren.sceneadsdk.base.wx;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WxBindNetController extends BaseNetController {

    private final static String API_BIND = StringDecryptor.decrypt("");

    public WxBindNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public String getUrl(String host, String api) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), host, api);
    }

    /**
     * 请求微信绑定
     * @param avatarUrl 微信头像地址
     * @param nickName 微信用户昵称
     * @param openId 微信的openId
     * @param unionId 微信的unionId
     * @param listener 绑定结果监听器
     * @param error 绑定请求错误
     */
    public void bindWx(String avatarUrl, String nickName, String openId,
                       String unionId, Response.Listener<JSONObject> listener,
                       Response.ErrorListener error) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), avatarUrl);
            jsonObject.put(StringDecryptor.decrypt(""), nickName);
            jsonObject.put(StringDecryptor.decrypt(""), openId);
            jsonObject.put(StringDecryptor.decrypt(""), unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder().Url(getUrl(API_BIND)).Json(jsonObject).Success(listener).Fail(error)
                .Method(Request.Method.POST).build().request();
    }
}
