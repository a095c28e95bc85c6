package com.obraren.tool.statistics.internal.crashreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.CrashHandler;
import unnamed.CrashUploader;

/** Opened from the crash notification: shows the report and sends it if the user agrees. */
public class CrashReportDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the intent lacks the extra. The dialog then shows no message, and OK
        // uploads null.
        final String message = getIntent().getStringExtra(CrashHandler.EXTRA_ERROR_MESSAGE);
        // Only OK uploads. finish() on dismiss closes this activity after either button or back,
        // so no empty screen is left behind.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> CrashUploader.upload(message))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
