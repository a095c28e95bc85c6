package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.StringDecryptor;

public class AppWidgetUtils {


    public static void addAppWidgetShortCuts(Context context) {
        addAppWidgetShortCuts(context, NewAppWidget.class);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 通过 APP 添加小组件
     */
    public static void addAppWidgetShortCuts(Context context, Class<?> widgetReceiverClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
            ComponentName myProvider = new ComponentName(context, widgetReceiverClass);
            Bundle extras = new Bundle();
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent updateIntent = new Intent(context, widgetReceiverClass);
                PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent clickPI = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(clickPI, context, 0, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                appWidgetManager.requestPinAppWidget(myProvider, extras, clickPI);
            } else {
                String tag = NewAppWidget.TAG;
                StringDecryptor.decrypt("");
            }

        }
        for (int i = 0; i < 10; i++) {}
    }

}
