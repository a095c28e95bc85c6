package com.xm.ark.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells the user that the privacy agreement has changed (the server's message).
 */
public class PrivacyAgreementVChangeDialog {

    /**
     * OK only dismisses and nothing is reported back. Back or an outside tap also closes it.
     */
    public static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
