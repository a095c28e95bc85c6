package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecryptor;

/**
 * Offers to take the privacy agreement back: keep runs the first action, revoke the second.
 */
public class BackPrivacyAgreementAuthorizeDialog {

    /**
     * The positive button is labelled cancel and keeps the agreement. The negative button is
     * labelled OK and revokes it.
     */
    public static void show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setMessage(StringDecryptor.decrypt(""))
                .setPositiveButton(android.R.string.cancel, (d, w) -> onKeep.run())
                .setNegativeButton(android.R.string.ok, (d, w) -> onRevoke.run())
                .show();
    }
}
