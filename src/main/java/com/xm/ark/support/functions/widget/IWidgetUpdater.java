package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the widget provider's events and new data for the widget.
 */
public interface IWidgetUpdater {
    /**
     * Called once per id in appWidgetIds, with that id as appWidgetId.
     */
    void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int appWidgetId);

    /**
     * NewAppWidget passes INVALID_APPWIDGET_ID here and to onDisable, as no single widget is
     * meant.
     */
    void onEnable(Context context, int appWidgetId);

    void onDisable(Context context, int appWidgetId);

    void onReceive(Context context, Intent intent, int appWidgetId);

    void updateWidget(Object data);
}
