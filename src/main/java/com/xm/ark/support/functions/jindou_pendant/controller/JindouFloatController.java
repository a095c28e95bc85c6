package com.xm.ark.support.functions.jindou_pendant.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.xm.ark.base.common.events.JindouReminChangeEvent;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;

import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * The gold-bean pendant's calls to the SDK's server; a reward tells the pendants the clicks left.
 */
public class JindouFloatController extends BaseNetController {
    /**
     * volatile so the double-checked lock in getInstance() never hands out a half-built instance.
     */
    private static volatile JindouFloatController sInstance;
    /**
     * Coins per click from the last non-null response; 0 until one arrives.
     */
    private int coin;

    private JindouFloatController(Context context) {
        super(context);
    }

    public static JindouFloatController getInstance() {
        if (sInstance == null) {
            synchronized (JindouFloatController.class) {
                if (sInstance == null) {
                    // Takes its context from AppContextHolder, so getInstance() needs no argument.
                    sInstance = new JindouFloatController(AppContextHolder.getInstance().getContext());
                }
            }
        }
        return sInstance;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public int getCoin() {
        return coin;
    }

    public void getConfig(ICommonRequestListener<JindouFloatConfig> listener) {
        request(StringDecryptor.decrypt(""), listener);
    }

    public void requestReward(ICommonRequestListener<JindouFloatConfig> listener) {
        request(StringDecryptor.decrypt(""), new ICommonRequestListener<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig data) {
                if (data != null) {
                    // Posts the remaining clicks with 0 as the first argument; skipped on a null
                    // response, though the caller's listener still gets the null.
                    EventBusHelper.getInstance().post(new JindouReminChangeEvent(0, data.getRemain()));
                }
                listener.onSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }

    private void request(String api, ICommonRequestListener<JindouFloatConfig> listener) {
        try {
            requestBuilder()
                    .Url(getUrl(api))
                    .Json(new JSONObject())
                    .Success(response -> {
                        JindouFloatConfig config = JSON.parseObject(String.valueOf(response), JindouFloatConfig.class);
                        if (config != null) {
                            // Both getConfig and requestReward update coin; a null parse keeps the
                            // previous value.
                            coin = config.getCoin();
                        }
                        listener.onSuccess(config);
                    })
                    .Fail(error -> listener.onFail(error.getMessage()))
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Errors while building or sending reach the listener as onFail, so callers always get
            // a callback.
            listener.onFail(e.getMessage());
        }
    }
}
