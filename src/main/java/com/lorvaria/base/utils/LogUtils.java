package com.lorvaria.base.utils;

import android.util.Log;

/** The app's debug log. */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", since Log would throw on null.
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Same tag as d, so both write the same stream.
     */
    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * The only one that passes a Throwable, and e may be null.
     */
    public static void logError(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
