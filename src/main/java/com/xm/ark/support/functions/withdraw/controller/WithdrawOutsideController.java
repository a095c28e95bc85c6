package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.support.functions.withdraw.ResultListener;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * Withdraw requests the host app makes through WithdrawProvider: parameters, listeners, and the calls
 * to the SDK's server.
 */
public class WithdrawOutsideController extends BaseNetController {
    /**
     * State of the request being built; one instance carries one request at a time, and
     * newRequest() resets it.
     */
    private JSONObject params = new JSONObject();
    private ResultListener<JSONObject> successListener;
    private ResultListener<WithdrawError> failListener;

    public WithdrawOutsideController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * Clears params and listeners so nothing from the last request carries into the next.
     */
    public WithdrawOutsideController newRequest() {
        params = new JSONObject();
        successListener = null;
        failListener = null;
        return this;
    }

    public WithdrawOutsideController param(String key, int value) {
        try {
            // The same key again overwrites the earlier value.
            params.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public WithdrawOutsideController success(ResultListener<JSONObject> listener) {
        successListener = listener;
        return this;
    }

    public WithdrawOutsideController fail(ResultListener<WithdrawError> listener) {
        failListener = listener;
        return this;
    }

    public void withdraw() {
        post(StringDecryptor.decrypt(""), params);
    }

    /**
     * Builds its own body and ignores values set with param(); listeners set before are still
     * used.
     */
    public void customizeWithdrawApply(String tel, int withdrawType, double amount, int alipayAccountType) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(""), tel);
            json.put(StringDecryptor.decrypt(""), withdrawType);
            json.put(StringDecryptor.decrypt(""), amount);
            json.put(StringDecryptor.decrypt(""), alipayAccountType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(StringDecryptor.decrypt(""), json);
    }

    public void withdrawTasks() {
        post(StringDecryptor.decrypt(""), params);
    }

    private void post(String api, JSONObject json) {
        // Listeners are read now, so a newRequest() or new listener set while this call is in
        // flight does not redirect its answer.
        final ResultListener<JSONObject> success = successListener;
        final ResultListener<WithdrawError> fail = failListener;
        try {
            requestBuilder()
                    .Url(getUrl(api))
                    .Json(json)
                    .Success(response -> {
                        // Listeners are optional; with none set, the answer is dropped.
                        if (success != null) {
                            success.onResult(response);
                        }
                    })
                    .Fail(error -> {
                        if (fail != null) {
                            fail.onResult(new WithdrawError(error.getMessage()));
                        }
                    })
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Build and send errors reach the fail listener as a server error would.
            if (fail != null) {
                fail.onResult(new WithdrawError(e.getMessage()));
            }
        }
    }
}
