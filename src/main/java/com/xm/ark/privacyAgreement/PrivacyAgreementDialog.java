package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecryptor;

/**
 * The privacy agreement: agree runs the first action, refuse the second; it can't be dismissed otherwise.
 */
public class PrivacyAgreementDialog {
    private final Activity activity;

    public PrivacyAgreementDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onRefuse) {
        // Not cancelable, so back and outside taps are ignored. The user can leave only through
        // agree or refuse.
        new AlertDialog.Builder(activity)
                .setMessage(StringDecryptor.decrypt(""))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, w) -> onAgree.run())
                .setNegativeButton(android.R.string.cancel, (d, w) -> onRefuse.run())
                .show();
    }
}
