package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/** The 4x1 clean/boost/battery widget: its views are set by WidgetClearBoostBatteryUpdateUtil's timed refresh. */
class WidgetClearBoostBattery4X1 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Every update broadcast starts the timed refresh.
        WidgetClearBoostBatteryUpdateUtil.startUpdates()
    }

    override fun onDisabled(context: Context) {
        // The last widget was removed, so the refresh stops. Nothing happens if it never started.
        WidgetClearBoostBatteryUpdateUtil.subscription?.dispose()
    }
}
