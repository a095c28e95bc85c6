package com.lorvaria.cleaner.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import unnamed.StringDecryptor;
import unnamed.WidgetReporter;

/**
 * Implementation of App Widget functionality.
 */
public class CleanWidget3x1Widget extends AppWidgetProvider {

    public CleanWidget3x1View widgetView;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if (widgetView == null) {
            widgetView = new CleanWidget3x1View(null);
        }

        appWidgetManager.updateAppWidget(new ComponentName(context, CleanWidget3x1Widget.class), widgetView);
        WidgetReporter.reportUpdate(StringDecryptor.decrypt("ABsA"));
        System.out.println("i will go to cinema but not a kfc");
    }
}
