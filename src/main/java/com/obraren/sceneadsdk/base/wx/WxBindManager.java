package com.obraren.sceneadsdk.base.wx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WxBindManager {

    private static WxBindManager sInstance;

    private final WxBindNetController mNetController;
    private boolean mIsWxBind;

    public static WxBindManager getInstance() {
        if (sInstance == null) {
            sInstance = new WxBindManager(BaseApplicationProxy.getContext());
        }
        return sInstance;
    }

    public WxBindManager(Context context) {
        mNetController = new WxBindNetController(context);
        mIsWxBind = false;
    }

    /**
     * 绑定微信信息到现有账号
     * @param wxUserInfo 要绑定的微信信息
     * @param ret 绑定结果回调
     */
    public void bindWeChatInfoToAccount(WxUserInfo wxUserInfo, Response.Listener<WxBindResult> ret) {
        if (wxUserInfo == null) {
            if (ret != null) {
                WxBindResult wxBindResult = new WxBindResult();
                wxBindResult.setCode(-1);
                wxBindResult.setMsg(StringDecryptor.decrypt(""));
                wxBindResult.setSuccess(false);
                ret.onResponse(wxBindResult);
            }
            return;
        }
        if (mIsWxBind) {
            if (ret != null) {
                WxBindResult wxBindResult = new WxBindResult();
                wxBindResult.setCode(-1);
                wxBindResult.setMsg(StringDecryptor.decrypt(""));
                wxBindResult.setSuccess(false);
                ret.onResponse(wxBindResult);
            }
            return;
        }

        mNetController.bindWx(wxUserInfo.getIconUrl(), wxUserInfo.getNickName(), wxUserInfo.getOpenId(),
                wxUserInfo.getUnionId(),
                (resultJson) -> {
                    onBindResponse(ret, resultJson);
                },
                (error) -> {
                    if (ret != null) {
                        WxBindResult wxBindResult = new WxBindResult();
                        wxBindResult.setSuccess(false);

                        if (error.networkResponse != null) {
                            wxBindResult.setCode(error.networkResponse.statusCode);
                        }
                        if (wxBindResult.getCode() == 0) {
                            wxBindResult.setCode(-1);
                        }
                        wxBindResult.setMsg(error.getMessage());
                        ret.onResponse(wxBindResult);
                    }
                    LogUtils.loge(null, StringDecryptor.decrypt("") + error.getMessage());
                });
    }

    private void onBindResponse(Response.Listener<WxBindResult> ret, JSONObject wxBindResultJson) {
        LogUtils.logi(null, StringDecryptor.decrypt("") + wxBindResultJson);
        WxBindResult wxBindResult = JSON.parseObject(
                wxBindResultJson.toString(), WxBindResult.class);
        if (wxBindResult != null && wxBindResult.getCode() == 0) {
            wxBindResult.setSuccess(true);
            mIsWxBind = true;
        }
        if (ret != null) {
            ret.onResponse(wxBindResult);
        }
    }

    public boolean isWxBind() {
        return mIsWxBind;
    }
}
