package com.obraren.sceneadsdk.coin.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.net.QuavafenServerError;
import com.obraren.sceneadsdk.base.utils.MMKVUtils;
import com.obraren.sceneadsdk.base.utils.TimeCompat;
import com.xm.ark.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.base.utils.net.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.EventReporter;
import unnamed.LoginStateManager;
import unnamed.StringDecryptor;

/**
 * 用户绑定管理
 */
public class UserBindManager {

    /**
     * mmkv 唯一标识
     */
    public static final String MMKV_ID = StringDecryptor.decrypt("");

    /**
     * 缓存的key：当前时间戳
     */
    public static final String KEY_CURRENT_TIMESTAMP = StringDecryptor.decrypt("");

    /**
     * 缓存的key：用户时间戳
     */
    public static final String KEY_CTIME = StringDecryptor.decrypt("");

    public final UserNetController netController;

    /**
     * 用户的登录结果
     */
    public WxUserLoginResult loginResult;

    /**
     * 微信绑定状态
     */
    public boolean wxBound;
    /**
     * 支付宝绑定状态
     */
    public boolean aliBound;
    /**
     * 本地缓存用户时间戳
     */
    public long ctime;
    /**
     * 本地缓存当前时间戳
     */
    public long currentTimeStamp;

    /**
     * 登陆 成功 回调列表
     */
    public final List<Response.Listener<WxUserLoginResult>> successListeners;
    /**
     * 登陆 失败 回调列表
     */
    public final List<Response.ErrorListener> errorListeners;


    public UserBindManager(Context context) {
        netController = new UserNetController(context);

        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();

        MMKV mmkv = MMKVUtils.mmkvWithID(MMKV_ID);
        ctime = mmkv.decodeLong(KEY_CTIME);
        currentTimeStamp = mmkv.decodeLong(KEY_CURRENT_TIMESTAMP);
    }

    public void loadLoginResult(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        if (loginResult != null) {
            if (success != null) success.onResponse(loginResult);
        } else {
            // 已有请求在进行中，只登记回调
            if (!successListeners.isEmpty() || !errorListeners.isEmpty()) {
                if (success != null) successListeners.add(success);
                if (error != null) errorListeners.add(error);
                LogUtils.logi(null, StringDecryptor.decrypt(""));
                return;
            }

            if (success != null) successListeners.add(success);
            if (error != null) errorListeners.add(error);

            netController.fetchWxLogin(this::dispatchLoginResult, this::notifyLoginError);
        }
    }

    public WxUserLoginResult getLoginResult() {
        return loginResult;
    }

    public void queryWxInfo(String openId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(StringDecryptor.decrypt("")));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), openId);

        netController.queryInfo(params, success, error);
    }

    public void queryAliInfo(String userId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(StringDecryptor.decrypt("")));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), userId);

        netController.queryInfo(params, success, error);
    }

    public void bindAliUserId(String userId) {
        if (TextUtils.isEmpty(userId) || loginResult == null) {
            return;
        }

        loginResult.setAliUserId(userId);
        loginResult.setBindAliFlag(true);
        aliBound = true;
    }

    public void bindWxLogin(WxLoginResult wxUserInfo, Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        if (wxUserInfo == null) {
            if (error != null) {
                error.onErrorResponse(new VolleyError(StringDecryptor.decrypt("")));
            }
            return;
        }

        WxLoginResult.UserInfo userInfo = wxUserInfo.getUserInfo();

        String nickName = userInfo != null ? userInfo.getNickName() : "";
        String headUrl = userInfo != null ? userInfo.getIconUrl() : "";

        netController.bindWx(headUrl, nickName, wxUserInfo.getOpenId(), wxUserInfo.getUnionId(), (resultJson) -> {
            handleLoginResponse(success, resultJson);
        }, (e) -> {
            LogUtils.loge(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + e.getMessage());
            if (error != null) {
                error.onErrorResponse(e);
            }
        });
    }

    public void bindWxAccount(String headUrl, String nickName, String openId, String unionId) {
        if (wxBound) {
            LogUtils.logi(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
            return;
        }

        netController.bindWx(headUrl, nickName, openId, unionId, (resultJson) -> {
            onWxBindSuccess(resultJson);
        }, (e) -> {
            LogUtils.loge(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + e.getMessage());
        });
    }


    private void handleLoginResponse(Response.Listener<WxUserLoginResult> listener, JSONObject wxLoginResultJson) {
        LogUtils.logi(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + wxLoginResultJson);

        WxUserLoginResult result = JSON.parseObject(wxLoginResultJson.toString(), WxUserLoginResult.class);

        loginResult = result;

        setCtime(loginResult.getCtime());

        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            wxBound = true;
        }

        if (listener != null) {
            listener.onResponse(loginResult);
        }
    }

    private void onWxBindSuccess(JSONObject resultJson) {
        LogUtils.logi(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + resultJson);
        loginResult = JSON.parseObject(resultJson.toString(), WxUserLoginResult.class);
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            wxBound = true;
        }
    }

    private void dispatchLoginResult(JSONObject wxLoginResultJson) {
        loginResult = JSON.parseObject(wxLoginResultJson.toString(), WxUserLoginResult.class);

        if (loginResult != null) {
            LoginStateManager.getInstance().setLoggedIn(true);
            wxBound = loginResult.isBindWeixinFlag();
            aliBound = loginResult.isBindAliFlag();
            TimeCompat.updateCurrentTime(loginResult.getCurrentTimeStamp());
            setCtime(loginResult.getCtime());
        }

        for (Response.Listener<WxUserLoginResult> successListener : successListeners) {
            if (successListener == null) {
                continue;
            }
            successListener.onResponse(loginResult);
        }
        successListeners.clear();
        errorListeners.clear();
    }

    private void notifyLoginError(VolleyError e) {
        LoginStateManager.getInstance().setLoggedIn(false);

        for (Response.ErrorListener errorListener : errorListeners) {
            if (errorListener == null) {
                continue;
            }
            errorListener.onErrorResponse(e);
        }

        successListeners.clear();
        errorListeners.clear();

        reportError(e);
    }

    public static void reportError(VolleyError e) {
        int errorCode = 500;
        String errorMessage = e.getMessage();

        if (e instanceof QuavafenServerError) {
            QuavafenServerError quavafenServerError = (QuavafenServerError) e;
            errorCode = quavafenServerError.getErrorCode();
            errorMessage = quavafenServerError.getMessage();
        }

        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put(StringDecryptor.decrypt(""), errorCode);
            eventParams.put(StringDecryptor.decrypt(""), errorMessage);
            eventParams.put(StringDecryptor.decrypt(""), Machine.isNetworkOK(AdSdkManager.getAppContext()));
            eventParams.put(StringDecryptor.decrypt(""), NetUtil.isVPN());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        EventReporter.getInstance(AdSdkManager.getAppContext()).report(StringDecryptor.decrypt(""), eventParams);
    }

    public void fetchUserInfo(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        netController.requestUserInfo((result) -> {
            if (success != null) {
                success.onResponse(JSON.parseObject(result.toString(), WxUserLoginResult.class));
            }
        }, (e) -> {
            if (error != null) {
                LogUtils.logw(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + e.getMessage());
                error.onErrorResponse(e);
            }
        });
    }


    public long getCurrentTimeStamp() {
        return currentTimeStamp > 0 ? currentTimeStamp : ctime;
    }
    public void setCurrentTimeStamp(long currentTimeStamp) {
        if (currentTimeStamp == 0) {
            return;
        }

        this.currentTimeStamp = currentTimeStamp;
        MMKVUtils.mmkvWithID(MMKV_ID).encode(KEY_CURRENT_TIMESTAMP, this.currentTimeStamp);
    }

    public final void setCtime(long ctime) {
        if (ctime == 0) {
            return;
        }

        this.ctime = ctime;
        MMKVUtils.mmkvWithID(MMKV_ID).encode(KEY_CTIME, this.ctime);
    }

    public long getCtime() {
        return ctime;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public boolean isWxBound() {
        return wxBound;
    }
}
