package com.xm.ark.support.functions.zjtxSignInDialog.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.beans.sign.SignInDoubleBean;
import com.xm.ark.base.beans.sign.SignInShowAdBean;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInDataEvent;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInShowAdEvent;

import org.json.JSONObject;

import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * The sign-in dialog's calls to the SDK's server; the answers come back as EventBus events.
 */
public class ZjtxSignInDialogController extends BaseNetController {
    private static volatile ZjtxSignInDialogController sIns;

    private ZjtxSignInDialogController(Context context) {
        super(context);
    }

    public static ZjtxSignInDialogController getIns(Context context) {
        if (sIns == null) {
            synchronized (ZjtxSignInDialogController.class) {
                if (sIns == null) {
                    // Keeps only the application context, so the singleton holds no activity.
                    sIns = new ZjtxSignInDialogController(context.getApplicationContext());
                }
            }
        }
        return sIns;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /** Doubles today's sign-in reward; answers with a {@link ZjtxSignInDataEvent}. */
    public void postDouble() {
        // Code 1 carries the parsed SignInDoubleBean; code 2 means failure with null data.
        post(StringDecryptor.decrypt(""), new JSONObject(),
                response -> EventBusHelper.getInstance().post(new ZjtxSignInDataEvent(1,
                        JSON.parseObject(String.valueOf(response), SignInDoubleBean.class))),
                error -> EventBusHelper.getInstance().post(new ZjtxSignInDataEvent(2, null)));
    }

    /** Asks whether the close ad of the given type is shown; answers with a {@link ZjtxSignInShowAdEvent}. */
    public void hasShowCloseAd(int type) {
        JSONObject json = new JSONObject();
        try {
            // A failed put is only logged, and the request is still sent.
            json.put(StringDecryptor.decrypt(""), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same codes as postDouble: 1 with the parsed SignInShowAdBean, 2 with null.
        post(StringDecryptor.decrypt(""), json,
                response -> EventBusHelper.getInstance().post(new ZjtxSignInShowAdEvent(1,
                        JSON.parseObject(String.valueOf(response), SignInShowAdBean.class))),
                error -> EventBusHelper.getInstance().post(new ZjtxSignInShowAdEvent(2, null)));
    }

    /**
     * Shared by both calls: one POST, with the answer handed to the given listeners.
     */
    private void post(String api, JSONObject json, Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        try {
            requestBuilder().Url(getUrl(api)).Json(json).Success(success).Fail(fail)
                    .Method(Request.Method.POST).build().request();
        } catch (Exception e) {
            // Build and send errors go to the same error listener wrapped in a VolleyError, so
            // callers get code 2 either way.
            fail.onErrorResponse(new com.android.volley.VolleyError(e));
        }
    }
}
