package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

object BatteryBoostWidget {
    /**
     * True when at least one instance of that widget is placed.
     */
    fun isWidgetAdded(context: Context, widgetClass: Class<*>): Boolean =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, widgetClass)).isNotEmpty()
}
