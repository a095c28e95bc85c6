package com.xm.ark.adcore.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.EventBusHelper;

/**
 * Hears app installs and posts the installed package name on the SDK's event bus (reward download tasks).
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A package broadcast's data is a "package:" URI, and its scheme-specific part is the bare
        // package name. Broadcasts without data are dropped.
        if (intent != null && intent.getData() != null) {
            EventBusHelper.getInstance().post(intent.getData().getSchemeSpecificPart());
        }
    }
}
