package com.lorvaria.cleaner.view.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.launch.CleanerADStartActivity;

/**
 * Receives the notification and widget buttons' broadcasts and opens the splash with the same
 * jump extras, which then opens the page asked for.
 */
public class NotificationActionReceiver extends BroadcastReceiver {
    /**
     * This is set on every broadcast and is true only when the last one came from the
     * notification.
     */
    public static boolean isNotificationShown;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both extras default to -1 when missing and are passed on unchanged.
        int from = intent.getIntExtra(CleanerADStartActivity.JUMP_FROM, -1);
        int jumpTo = intent.getIntExtra(CleanerADStartActivity.JUMP_TO, -1);
        isNotificationShown = from == CleanerADStartActivity.JUMP_FROM_TYPE_NOTIFICATION;
        // NEW_TASK is needed to start an activity from a receiver's context.
        Intent start = new Intent(context, CleanerADStartActivity.class)
                .putExtra(CleanerADStartActivity.JUMP_FROM, from)
                .putExtra(CleanerADStartActivity.JUMP_TO, jumpTo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
