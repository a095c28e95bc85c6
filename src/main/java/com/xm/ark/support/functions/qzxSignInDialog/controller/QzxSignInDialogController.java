package com.xm.ark.support.functions.qzxSignInDialog.controller;

import android.content.Context;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * Sends the sign-in dialog's statistics to the SDK's server.
 */
public class QzxSignInDialogController extends BaseNetController {
    private static volatile QzxSignInDialogController sIns;

    private QzxSignInDialogController(Context context) {
        super(context);
    }

    public static QzxSignInDialogController getIns(Context context) {
        if (sIns == null) {
            synchronized (QzxSignInDialogController.class) {
                if (sIns == null) {
                    // Holds only the application context, so an activity passed in is not kept
                    // alive by the singleton.
                    sIns = new QzxSignInDialogController(context.getApplicationContext());
                }
            }
        }
        return sIns;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void requestQzxStatistics(String eventType, JSONObject params) {
        try {
            // A given params object is written into, so the caller's JSONObject gains the event
            // type.
            JSONObject json = params == null ? new JSONObject() : params;
            // Overwrites any value the caller already put under this key.
            json.put(StringDecryptor.decrypt(""), eventType);
            requestBuilder()
                    .Url(getUrl(StringDecryptor.decrypt("")))
                    .Json(json)
                    .Success(response -> { })
                    .Fail(error -> { })
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
