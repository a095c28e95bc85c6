package com.obraren.sceneadsdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

/**
 * The SDK's loading dialog: a spinner that the user can't dismiss.
 */
public class DialogUtils {

    /**
     * Not cancelable: back presses and outside touches leave it open, so the caller must dismiss
     * it.
     */
    public static AlertDialog createProcessDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).create();
    }
}
