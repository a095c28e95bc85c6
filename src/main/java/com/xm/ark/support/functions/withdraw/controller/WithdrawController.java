package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.xm.ark.base.common.events.WithdrawEvent;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.support.functions.withdraw.data.WithdrawBean;

import org.json.JSONObject;

import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * The withdraw page's call to the SDK's server; the answer comes back as a {@link WithdrawEvent}
 * (2 done with the {@link WithdrawBean}, 3 failed; the page reads every event's data as the bean).
 */
public class WithdrawController extends BaseNetController {
    private static volatile WithdrawController sIns;

    private WithdrawController(Context context) {
        super(context);
    }

    public static WithdrawController getIns(Context context) {
        if (sIns == null) {
            synchronized (WithdrawController.class) {
                if (sIns == null) {
                    // Keeps only the application context, so no activity is held by the singleton.
                    sIns = new WithdrawController(context.getApplicationContext());
                }
            }
        }
        return sIns;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void withdraw() {
        try {
            requestBuilder()
                    .Url(getUrl(StringDecryptor.decrypt("")))
                    .Json(new JSONObject())
                    .Success(response -> EventBusHelper.getInstance().post(
                            new WithdrawEvent(2, JSON.parseObject(String.valueOf(response), WithdrawBean.class))))
                    .Fail(error -> EventBusHelper.getInstance().post(new WithdrawEvent(3, null)))
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Build and send errors are reported like a server failure, code 3 with null.
            EventBusHelper.getInstance().post(new WithdrawEvent(3, null));
        }
    }
}
