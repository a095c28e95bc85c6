package com.xm.ark.support.functions.wheel.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * The lucky wheel's calls to the SDK's server: the red packet's close countdown and its reward.
 */
public class WheelController extends BaseNetController {
    private static volatile WheelController sIns;

    private WheelController(Context context) {
        super(context);
    }

    public static WheelController getIns(Context context) {
        if (sIns == null) {
            synchronized (WheelController.class) {
                if (sIns == null) {
                    // Keeps only the application context, so the singleton does not hold a
                    // caller's activity.
                    sIns = new WheelController(context.getApplicationContext());
                }
            }
        }
        return sIns;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void requestCountdownTimeConfig(ICommonRequestListener<JSONObject> listener) {
        // GET whose response is handed to the listener as the raw JSONObject, unparsed.
        request(StringDecryptor.decrypt(""), Request.Method.GET, JSONObject.class, listener);
    }

    public void requestWheelRedPacketReward(ICommonRequestListener<WheelGetRedPacketReward> listener) {
        request(StringDecryptor.decrypt(""), Request.Method.POST, WheelGetRedPacketReward.class, listener);
    }

    private <T> void request(String api, int method, Class<T> type, ICommonRequestListener<T> listener) {
        try {
            requestBuilder()
                    .Url(getUrl(api))
                    .Json(new JSONObject())
                    .Success(response -> listener.onSuccess(type == JSONObject.class ? type.cast(response)
                            : JSON.parseObject(String.valueOf(response), type)))
                    .Fail(error -> listener.onFail(error.getMessage()))
                    .Method(method)
                    .build()
                    .request();
        } catch (Exception e) {
            // Build or send errors become onFail, so the listener gets a failure rather than an
            // exception.
            listener.onFail(e.getMessage());
        }
    }
}
