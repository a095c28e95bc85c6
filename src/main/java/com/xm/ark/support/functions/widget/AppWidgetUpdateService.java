package com.xm.ark.support.functions.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.EventReporter;
import unnamed.StringDecryptor;

/**
 * 桌面小组件服务
 * 需要在 AndroidManifest.xml 文件中增加service声明
 */
public class AppWidgetUpdateService extends Service {

    // 更新ui的Handler，每隔 3000 毫秒执行一次更新
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // 刷新桌面的appwidget
                    NewAppWidget.refreshWidgets(AppWidgetUpdateService.this);
                    // 每隔 3000 毫秒再调用一次自己
                    sendEmptyMessageDelayed(1, 3000L);
                    break;

                default:
                    break;
            }
            System.out.println("i will go to cinema but not a kfc");
        }

    };

    public static final String EXTRA_TYPE = StringDecryptor.decrypt("");

    public static final String EXTRA_TARGET_ACTIVITY_FULL_NAME =
            StringDecryptor.decrypt("");

    public static final String EXTRA_START_DEFAULT_LAUNCH_ACTIVITY =
            StringDecryptor.decrypt("");

    public static final String TYPE_3X1_CLICK = StringDecryptor.decrypt("");

    public static final String TYPE_1X1_CLICK = StringDecryptor.decrypt("");

    @Override
    public IBinder onBind(Intent intent) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String tag = NewAppWidget.TAG;
        StringDecryptor.decrypt("");
        // 服务停止的时候移除handler的更新消息
        messageHandler.removeMessages(1);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if (!messageHandler.hasMessages(1)) {
            messageHandler.sendEmptyMessage(1);
        }
        String tag = NewAppWidget.TAG;
        StringDecryptor.decrypt("");
        // 服务被系统重启时 intent 可能为 null
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            String appWidgetViewType = bundle.getString(EXTRA_TYPE);
            String targetActivityName = bundle.getString(EXTRA_TARGET_ACTIVITY_FULL_NAME);
            boolean startDefaultLaunchActivity = bundle.getBoolean(EXTRA_START_DEFAULT_LAUNCH_ACTIVITY, false);
            if (TYPE_1X1_CLICK.equals(appWidgetViewType)) {
                //1x1 item click
                handleClick1x1(targetActivityName, startDefaultLaunchActivity);
            } else if (TYPE_3X1_CLICK.equals(appWidgetViewType)) {
                //3x1 item click
                handleClick3x1(targetActivityName, startDefaultLaunchActivity);
            }
        }
        int result = super.onStartCommand(intent, flags, startId);
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    public final void handleClick1x1(String targetActivityFullName, boolean startDefaultLaunchActivity) {
        // 1x1 item 被点击了
        EventReporter.getInstance(this).trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Logger.log(NewAppWidget.TAG, StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {}
    }

    public final void handleClick3x1(String targetActivityFullName, boolean startDefaultLaunchActivity) {
        // 3x1 item 被点击了
        EventReporter.getInstance(this).trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Logger.log(NewAppWidget.TAG, StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {}
    }

}
