package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetProvider

/** The 2x1 boost/battery widget the splash offers to pin; it shows its provider info's layout. */
class WidgetBoostBattery2X1 : AppWidgetProvider()
