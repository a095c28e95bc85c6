package com.obraren.tool.desktop.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.obraren.tool.base.appwidgetprovider.AbstractAppWidgetProvider;
import com.obraren.tool.desktop.R;

import unnamed.AnalyticsUtil;
import unnamed.ServiceLocator;
import unnamed.StringDecryptor;
import unnamed.PreferenceUtil;

/**
 * @Description: 1x1的widget
 *
 */
public class CommonWidget1x1Widget extends AbstractAppWidgetProvider {

    public RemoteViews remoteViews;

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), "");long foreverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < foreverTime){
            System.out.println("Time travelling, woo hoo!");
        }}

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), "");
        PreferenceUtil.putBoolean(StringDecryptor.decrypt(""), true);long foreverTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < foreverTime){
            System.out.println("Time travelling, woo hoo!");
        }}

    /**
     * 桌面更新小组件  1x1 widget
     * @param context   context
     * @param manager   AppWidgetManager
     * @param appWidgetIds  appWidgetIds
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);

        if( null == manager){
            manager =  AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if (null == remoteViews) {
            remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget_common_1x1 );
        }
        // 设置小组件图标
        remoteViews.setImageViewResource(R.id.widget_iv_icon, R.drawable.app_shortcut_icon);

        PendingIntent pendingIntent0 = createActivityPendingIntent(context, 1001
                , new Intent(context, ServiceLocator.getInstance().getProvider().getLaunchActivityClass()),
                PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.widget_root,pendingIntent0);
        ComponentName componentName = new ComponentName(context, CommonWidget1x1Widget.class);
        manager.updateAppWidget(componentName, remoteViews);if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }}
}
