package com.xm.ark.base.sdk;

import android.content.Context;

import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.StringDecryptor;

/**
 * The SDK's common status for the web pages: initialised, logged-in user, privacy agreed.
 */
public class SceneStatusUtils {

    public static String getCommonStatusJson(Context context) {
        JSONObject status = new JSONObject();
        try {
            status.put(StringDecryptor.decrypt(""), AdSdkManager.isInitialized());
            // Counts as logged in only when ad params exist and a user identity is present.
            status.put(StringDecryptor.decrypt(""), AdSdkManager.getAdParams() != null && AdSdkManager.hasUserIdentify());
            status.put(StringDecryptor.decrypt(""), AdSdkManager.isLoginCheckOk());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status.toString();
    }
}
