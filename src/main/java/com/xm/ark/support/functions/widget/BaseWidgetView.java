package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;

import unnamed.StringDecryptor;

public abstract class BaseWidgetView implements IWidgetViewGenerator, IWidgetUpdater {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int appWidgetId) {

    }

    @Override
    public RemoteViews generateWidgetView(Context context) {
        return createRemoteViews(context);
    }

    @Override
    public void onEnable(Context context, int appWidgetId) {

    }

    @Override
    public void onDisable(Context context, int appWidgetId) {

    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {

    }

    public void notifyWidgetDataChange(Context context) {
        // 刷新桌面的appwidget
        NewAppWidget.refreshWidgets(context);
    }

    public final RemoteViews createRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutRes());
        bindViews(remoteViews);
        return remoteViews;
    }

    /**
     * @return 布局资源{@link LayoutRes}
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 绑定数据到 {@link RemoteViews}
     * @param remoteViews RemoteViews
     */
    public abstract void bindViews(RemoteViews remoteViews);

    public PendingIntent generateClickPendingIntent(Context context, String targetActivityFullName) {
        return WidgetPendingIntentUtil.getActivityPendingIntent(
                context,
                StringDecryptor.decrypt(""),
                targetActivityFullName);
    }

    public PendingIntent generateDefaultClickPendingIntent(Context context) {
        return WidgetPendingIntentUtil.getLaunchPendingIntent(
                context,
                StringDecryptor.decrypt(""));
    }

}
