package com.xm.ark.content.base;

import android.util.Log;

/** The content module's log. */
public class ContentLog {

    private static final String TAG = "ContentLog";

    public static void developD(String tag, String msg) {
        // String.valueOf turns a null message into "null". Log would throw on null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** A content source or feature that this build does not support. */
    public static void notSupport(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
