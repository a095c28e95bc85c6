package com.lorvaria.cleaner.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.lorvaria.cleaner.R;

/**
 * Opened instead of WeChat pay when WeChat is missing: says so, and closes when dismissed.
 */
public class NoInstallWechatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the button and a cancel (back or outside touch) finish the activity, so the page
        // never stays open without its dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.wechat_not_installed)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
