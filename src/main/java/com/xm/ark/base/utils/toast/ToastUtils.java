package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; showSingleToast keeps one on screen at a time, replacing the last.
 */
public class ToastUtils {

    private static Toast single;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Uses the application context so the toast does not hold an activity.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void showSingleToast(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        // Cancels the previous toast so new messages do not queue behind it.
        if (single != null) {
            single.cancel();
        }
        single = makeText(context, text, Toast.LENGTH_SHORT);
        single.show();
    }
}
