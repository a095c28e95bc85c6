package com.lorvaria.cleaner.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ApplicationHolder;
import unnamed.CleanerSettings;
import unnamed.StringDecryptor;
import unnamed.TimeHelper;

public class CleanWidget3x1View extends RemoteViews implements Runnable {

    public final RefreshListener listener;
    public Handler updateHandler;
    public final Handler mainHandler;
    private static HandlerThread sUpdateThread;
    private static CleanWidget3x1View sCurrentView;

    public CleanWidget3x1View(RefreshListener listener) {
        super(ApplicationHolder.getApplication().getPackageName(), R.layout.widget_clean_3x1);
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());

        init();
        initSpeedUp();
        initJunkClean();
        initPowerSaving();
        startUpdateThread();
    }

    public final void init() {
    }

    public final void initSpeedUp() {
        updateSpeedUpSection();

        bindClickAction(R.id.phone_boost, 32);
    }

    public final void initJunkClean() {
        bindClickAction(R.id.junk_clean, 8);

        updateJunkCleanSection();
    }

    public final void initPowerSaving() {
        bindClickAction(R.id.power_saving, 16);

        updatePowerSavingSection();
    }

    public final void startUpdateThread() {
        synchronized (CleanWidget3x1View.class) {
            if (sUpdateThread == null) {
                sUpdateThread = new HandlerThread(StringDecryptor.decrypt(""));
                sUpdateThread.start();
            }
            sCurrentView = this;
        }
        updateHandler = new Handler(sUpdateThread.getLooper());
        updateHandler.postDelayed(this, 10 * 1000);
    }

    // Binds a click on the view to a broadcast that carries the request code.
    public final void bindClickAction(int viewId, int requestCode) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt(""), 2);
        intent.putExtra(StringDecryptor.decrypt(""), requestCode);
        Application application = ApplicationHolder.getApplication();
        PushAutoTrackHelper.hookIntentGetBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pintent = PendingIntent.getBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pintent, application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(viewId, pintent);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void run() {
        mainHandler.post(this::refreshAll);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void refreshAll() {
        if (this.listener != null) {
            this.listener.onRefresh();
        }

        updateSpeedUpSection();
        updateJunkCleanSection();
        updatePowerSavingSection();

        if (sCurrentView == this) {
            Application application = ApplicationHolder.getApplication();
            AppWidgetManager.getInstance(application)
                    .updateAppWidget(new ComponentName(application, CleanWidget3x1Widget.class), this);
            // the next pass runs on a fresh view, so the actions of each pass do not pile up on this one
            new CleanWidget3x1View(listener);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void updateSpeedUpSection() {
        int enabledResId = R.drawable.ic_91widget_speed_up_purple;
        String title = StringDecryptor.decrypt("");
        setTextColor(R.id.speed_up_title, Color.parseColor(StringDecryptor.decrypt("")));
        if (isBoostedRecently()) {
            enabledResId = R.drawable.ic_91widget_speed_up_red;
            title = StringDecryptor.decrypt("");
            setTextColor(R.id.speed_up_title, Color.parseColor(StringDecryptor.decrypt("")));
        }

        setImageViewResource(R.id.speed_up_icon, enabledResId);
        setTextViewText(R.id.speed_up_title, title);
        setImageViewResource(R.id.power_saving_icon, enabledResId);
        setTextViewText(R.id.power_saving_title, title);
        for (int i = 0; i < 10; i++) {}
    }

    public void updateJunkCleanSection() {
        int enabledResId = R.drawable.ic_91widget_junk_clean_purple;
        String title = StringDecryptor.decrypt("");
        setTextColor(R.id.junk_clean_title, Color.parseColor(StringDecryptor.decrypt("")));
        setViewVisibility(R.id.junk_clean_bubble, View.GONE);
        if (isBoostedRecently()) {
            enabledResId = R.drawable.ic_91widget_junk_clean_red;
            title = StringDecryptor.decrypt("");
            setViewVisibility(R.id.junk_clean_bubble, View.VISIBLE);
            setTextColor(R.id.junk_clean_title, Color.parseColor(StringDecryptor.decrypt("")));
        }

        setImageViewResource(R.id.junk_clean_icon, enabledResId);
        setTextViewText(R.id.junk_clean_title, title);
        for (int i = 0; i < 10; i++) {}
    }

    public void updatePowerSavingSection() {
        int enabledResId = R.drawable.ic_91widget_power_saving_purple;
        String title = StringDecryptor.decrypt("");
        setTextColor(R.id.power_saving_title, Color.parseColor(StringDecryptor.decrypt("")));
        if (isBoostedRecently()) {
            enabledResId = R.drawable.ic_91widget_power_saving_red;
            title = StringDecryptor.decrypt("");
            setTextColor(R.id.power_saving_title, Color.parseColor(StringDecryptor.decrypt("")));
        }

        setImageViewResource(R.id.power_saving_icon, enabledResId);
        setTextViewText(R.id.power_saving_title, title);
        for (int i = 0; i < 10; i++) {}
    }

    // True when the last boost was on the same day and no more than 30 minutes ago.
    public final boolean isBoostedRecently() {
        long now = System.currentTimeMillis();
        long lastBoostTime = CleanerSettings.getLastBoostTime();
        if (TimeHelper.isSameDay(lastBoostTime, now) && (now - lastBoostTime <= 1000 * 60 * 30)) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
