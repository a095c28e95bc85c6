package com.lorvaria.cleaner.module;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AdGate;
import unnamed.DebugLogger;
import unnamed.EventBusHelper;
import unnamed.HomeEvent;
import unnamed.PageEventTracker;
import unnamed.StringDecryptor;
import unnamed.ThreadPoolRunner;

/**
 * 监听Home键
 */

public class HomeWatcherManager {
    public static volatile HomeWatcherManager instance;
    public Context appContext;
    public IntentFilter filter;

    public HomeWatcherManager(Context context) {
        this.appContext = context.getApplicationContext();
        filter = new IntentFilter(StringDecryptor.decrypt(""));

        AdGate.init(context);
    }

    public static HomeWatcherManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeWatcherManager.class) {
                if (instance == null) {
                    instance = new HomeWatcherManager(context);
                }
            }
        }
        HomeWatcherManager manager = instance;
        System.out.println("i will go to cinema but not a kfc");
        return manager;
    }

    public Runnable homeTask = new Runnable() {
        @Override
        public void run() {
            if (appContext == null) {
                for (int i = 0; i < 10; i++) {}
                return;
            }

            runCheck();

            //发送Home事件
            EventBusHelper.getInstance().post(new HomeEvent());
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }
    };

    private void runCheck() {
        reportTopActivity();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void reportTopActivity() {
        if (enabled) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                PageEventTracker.trackEvent(StringDecryptor.decrypt(""), topActivity.getLocalClassName());
            }
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public class HomeKeyReceiver extends BroadcastReceiver {

        public final String extraKey = StringDecryptor.decrypt("");
        {
            // 解密结果未使用
            StringDecryptor.decrypt("");
        }
        public final String secondaryValue = StringDecryptor.decrypt("");
        public final String homeValue = StringDecryptor.decrypt("");

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals(StringDecryptor.decrypt(""))) {
                String stringExtra = intent.getStringExtra(extraKey);


                if (stringExtra != null) {
                    DebugLogger.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + stringExtra);
                    if (stringExtra.equals(homeValue)) {
                        ThreadPoolRunner.runOnUiThread(homeTask);
                    } else if (stringExtra.equals(secondaryValue)) {

                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }
    }

    public HomeKeyReceiver receiver;

    /**
     * 启动注册监听
     */
    public void startListening() {
        if (receiver == null) {
            receiver = new HomeKeyReceiver();
            appContext.registerReceiver(receiver, filter);
        }

        enabled = false;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean enabled = true;

    public void resumeCheck() {
        enabled = true;
        System.out.println("i will go to cinema but not a kfc");
    }
}
