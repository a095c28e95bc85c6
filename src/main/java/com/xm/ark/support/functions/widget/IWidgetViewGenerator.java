package com.xm.ark.support.functions.widget;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Builds the widget's views.
 */
public interface IWidgetViewGenerator {
    /**
     * Takes no widget id: NewAppWidget applies one result to all placed widgets.
     */
    RemoteViews generateWidgetView(Context context);
}
