package com.obraren.tool.base.appwidgetprovider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the tool's home-screen widgets: builds the PendingIntents their views open.
 */
public abstract class AbstractAppWidgetProvider extends AppWidgetProvider {

    /**
     * This adds NEW_TASK to the caller's own intent, which is needed to start an activity from a
     * non-activity context. FLAG_IMMUTABLE is always added, because Android 12 and later require a
     * mutability flag.
     */
    public PendingIntent createActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
