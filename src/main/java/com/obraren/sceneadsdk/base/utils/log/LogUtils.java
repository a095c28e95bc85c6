package com.obraren.sceneadsdk.base.utils.log;

import android.util.Log;

/** The SDK's log: written only while debug logging is on (setDebug). */
public class LogUtils {

    /**
     * Off by default, so nothing is logged until setDebug(true).
     */
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static boolean isLogEnable() {
        return debug;
    }

    public static void logv(String tag, String msg) {
        // String.valueOf writes a null message as the text "null".
        if (debug) Log.v(tag, String.valueOf(msg));
    }

    public static void logd(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void logw(String tag, String msg) {
        if (debug) Log.w(tag, String.valueOf(msg));
    }

    public static void loge(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }

    public static void loge(String tag, Throwable e) {
        if (debug) Log.e(tag, String.valueOf(e), e);
    }
}
