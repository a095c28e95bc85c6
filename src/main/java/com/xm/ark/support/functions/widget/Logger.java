package com.xm.ark.support.functions.widget;

import android.util.Log;

/**
 * Log lines of the SDK widget.
 */
public class Logger {

    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null" instead of handing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
