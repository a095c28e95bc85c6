package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The SDK's home-screen widget. Its views come from the widget view controller, which also gets the
 * provider's events; while a widget is placed, AppWidgetUpdateService keeps it fresh.
 */
public class NewAppWidget extends AppWidgetProvider {
    public static final String TAG = NewAppWidget.class.getSimpleName();

    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class));
        // No placed widget gives an empty array, and then no views are built.
        if (ids != null && ids.length > 0) {
            manager.updateAppWidget(ids, DemoWidgetViewController.getGenerator(context).generateWidgetView(context));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        IWidgetUpdater updater = DemoWidgetViewController.getWidgetUpdater(context);
        for (int id : appWidgetIds) {
            updater.onUpdate(context, appWidgetManager, appWidgetIds, id);
        }
        // One set of views for every id, applied after each updater call.
        appWidgetManager.updateAppWidget(appWidgetIds, DemoWidgetViewController.getGenerator(context).generateWidgetView(context));
    }

    @Override
    public void onEnabled(Context context) {
        DemoWidgetViewController.getWidgetUpdater(context).onEnable(context, AppWidgetManager.INVALID_APPWIDGET_ID);
        // onEnabled runs when the first widget of this provider is placed and onDisabled when the
        // last goes, so the service runs only while one exists.
        context.startService(new Intent(context, AppWidgetUpdateService.class));
    }

    @Override
    public void onDisabled(Context context) {
        DemoWidgetViewController.getWidgetUpdater(context).onDisable(context, AppWidgetManager.INVALID_APPWIDGET_ID);
        context.stopService(new Intent(context, AppWidgetUpdateService.class));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super first lets AppWidgetProvider dispatch onUpdate, onEnabled and the rest before the
        // updater sees the raw intent.
        super.onReceive(context, intent);
        // Intents without a widget id give INVALID_APPWIDGET_ID.
        DemoWidgetViewController.getWidgetUpdater(context).onReceive(context, intent,
                intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
    }
}
