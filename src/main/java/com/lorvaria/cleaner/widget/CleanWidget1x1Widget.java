package com.lorvaria.cleaner.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import unnamed.CleanerSettings;
import unnamed.StatHelper;
import unnamed.StringDecryptor;
import unnamed.WidgetReporter;

/**
 * Implementation of App Widget functionality.
 */
public class CleanWidget1x1Widget extends AppWidgetProvider {

    public CleanWidget1x1View widgetView;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        CleanerSettings.setWidgetEnabled(true);
        StatHelper.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), WidgetReporter.source);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if (widgetView == null) {
            widgetView = new CleanWidget1x1View();
        }

        appWidgetManager.updateAppWidget(new ComponentName(context, CleanWidget1x1Widget.class), widgetView);
        WidgetReporter.reportUpdate(StringDecryptor.decrypt(""));
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        CleanerSettings.setWidgetEnabled(false);
        StatHelper.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), WidgetReporter.source);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
