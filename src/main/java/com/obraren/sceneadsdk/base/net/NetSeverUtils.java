package com.obraren.sceneadsdk.base.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

/**
 * The SDK's server hosts, request URLs, the device head (phead) and the body wrapper.
 * The hosts come from a setting: {@link #setHost(String)} or the system property {@code sdk.server.host}
 * (the start command and tests point it at the local stand-in server); else the hidden host.
 */
public class NetSeverUtils {
    public static final String HOST_PROPERTY = "sdk.server.host";
    /**
     * Once set, this wins over the system property; setting null goes back to the property.
     */
    private static String sHost;

    public static void setHost(String host) {
        sHost = host;
    }

    private static String host() {
        if (sHost != null) {
            return sHost;
        }
        // The property is read on every call, so one set later still applies while sHost is null.
        return System.getProperty(HOST_PROPERTY, StringDecryptor.decrypt(""));
    }

    /**
     * All host getters return the same host and differ only in name.
     */
    public static String getHost2() {
        return host();
    }

    public static String getHost3() {
        return host();
    }

    public static String getHostCommerceNew() {
        return host();
    }

    public static String getHostSdkYingzhong() {
        return host();
    }

    public static String getUrl(String host, String funName, String api) {
        // Plain joining with no encoding or slash check: "h", "f", "a" give "h/f/a", and an empty
        // api leaves a trailing slash.
        return host + "/" + funName + "/" + api;
    }

    public static JSONObject getPheadJson(Context context) {
        JSONObject phead = new JSONObject();
        // A failure midway is only printed. Fields put before it remain, so the head can be
        // partial.
        try {
            phead.put(StringDecryptor.decrypt(""), context.getPackageName());
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            phead.put(StringDecryptor.decrypt(""), info.versionName);
            // ANDROID_ID can be null, and a put with null removes that key.
            phead.put(StringDecryptor.decrypt(""), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            phead.put(StringDecryptor.decrypt(""), Build.VERSION.SDK_INT);
            phead.put(StringDecryptor.decrypt(""), Build.MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phead;
    }

    public static JSONObject getParamJsonObject(JSONObject data) {
        JSONObject param = new JSONObject();
        try {
            // A null data is sent as an empty object, so the wrapper key is always present.
            param.put(StringDecryptor.decrypt(""), data != null ? data : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static JSONObject parseParamJsonObject(JSONObject data) {
        // Gives the same result as getParamJsonObject.
        return getParamJsonObject(data);
    }

    public static JSONObject getParamJsonArray(JSONArray data) {
        JSONObject param = new JSONObject();
        try {
            // Unlike the object form, a null array is not replaced, and put with null drops the
            // key.
            param.put(StringDecryptor.decrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
