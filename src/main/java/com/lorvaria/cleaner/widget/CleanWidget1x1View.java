package com.lorvaria.cleaner.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ApplicationHolder;
import unnamed.StringDecryptor;

public class CleanWidget1x1View extends RemoteViews implements Runnable {

    public Handler updateHandler;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HandlerThread sUpdateThread;
    private static CleanWidget1x1View sCurrentView;

    public CleanWidget1x1View() {
        super(ApplicationHolder.getApplication().getPackageName(), R.layout.widget_clean_1x1_yewu);
        initViews();
        startUpdateThread();
    }

    private void refreshWidget() {
        int i = 0;
        setRefreshing(false);
        AppWidgetManager.getInstance(ApplicationHolder.getApplication())
                .updateAppWidget(new ComponentName(ApplicationHolder.getApplication(), CleanWidget1x1Widget.class), this);
        if (sCurrentView == this) {
            updateHandler.postDelayed(this, 10 * 1000);
        }
        for (; i < 10; i++) {}
    }

    public void setRefreshing(boolean isRefreshing) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    // Binds a click on the view to a broadcast that carries the request code.
    public final void bindClickAction(int viewId, int requestCode) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), requestCode);
        Application application = ApplicationHolder.getApplication();
        PushAutoTrackHelper.hookIntentGetBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pintent = PendingIntent.getBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pintent, application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(viewId, pintent);
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void startUpdateThread() {
        synchronized (CleanWidget1x1View.class) {
            if (sUpdateThread == null) {
                sUpdateThread = new HandlerThread(StringDecryptor.decrypt(""));
                sUpdateThread.start();
            }
            sCurrentView = this;
        }
        updateHandler = new Handler(sUpdateThread.getLooper());
        updateHandler.postDelayed(this, 10 * 1000);
    }

    public final void initViews() {
        bindClickAction(R.id.root, 8);
        setRefreshing(true);
    }

    @Override
    public void run() {
        mainHandler.post(this::refreshWidget);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
