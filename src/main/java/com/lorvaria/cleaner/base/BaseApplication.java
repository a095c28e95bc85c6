package com.lorvaria.cleaner.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.lorvaria.cleaner.module.home.permission.activity.GuideOpenActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.xm.ark.base.utils.device.AppUtils;

import unnamed.ActivityTracker;
import unnamed.AppLaunchManager;
import unnamed.EventTracker;
import unnamed.ExcludedActivity;
import unnamed.LaunchChecker;
import unnamed.StringDecryptor;

public class BaseApplication extends MultiDexApplication {

    private long mStartTime;
    private long mLastStopTime;
    private int mCount;

    public static final int APP_START_TYPE_NOTIFICATION = 1;

    public static final int APP_START_TYPE_INTERNAL = 2;

    public static final int APP_START_TYPE_CACHE = 3;

    public static final int APP_START_TYPE_DEFAULT = 4;

    public static final int APP_START_TYPE_SERVER = 5;

    public static int appStartType = APP_START_TYPE_NOTIFICATION;

    public static boolean isHomeActivityFilter;
    //当前进程名
    public String mCurProcessName = "";

    public BaseApplication() {
        mStartTime = System.currentTimeMillis();
        mLastStopTime = -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCurProcessName = AppUtils.getCurProcessName(Utils.getApp());
        if (getPackageName().equals(mCurProcessName)) {
            initActivityMonitor();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void initActivityMonitor() {
        final HomeWatcherManager homeWatcherManager = HomeWatcherManager.getInstance(this);
        homeWatcherManager.startListening();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                        activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                        activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                        ) {
                    if (TextUtils.equals(ExcludedActivity.class.getCanonicalName(), activity.getLocalClassName())) {
                        for (int i = 0; i < 10; i++) {}
                        return;
                    }
                    ActivityTracker.getInstance().onActivityCreated(activity);
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mCount++;
                LogUtils.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activity.getLocalClassName());
                if (mCount == 1) {
                    traceEvent();
                    AppLaunchManager.getInstance().setLaunchEnabled(true);
                    ActivityTracker.getInstance().setForeground(true);
                    if (activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getClass().getName().contains(PermissionListActivity.class.getCanonicalName()) ||
                            activity.getClass().getName().contains(GuideOpenActivity.class.getCanonicalName()) || (activity.getClass().getName().contains(HomeActivity.class.getCanonicalName()) && isHomeActivityFilter)) {
                        AppLaunchManager.getInstance().setLaunchEnabled(false);
                        System.out.println("i will go to cinema but not a kfc");
                        return;
                    }
                    boolean isInterActive = activity.getLocalClassName().contains(StringDecryptor.decrypt(""));
                    if (isInterActive && CleanerADStartActivity.isPullUpStarScreenAd) {
                        AppLaunchManager.getInstance().setLaunchEnabled(false);
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                        return;
                    }

                    if (activity.getLocalClassName().contains(StringDecryptor.decrypt(""))) {
                        mStartTime = System.currentTimeMillis();
                        System.out.println("i will go to cinema but not a kfc");
                        if (AppLaunchManager.getInstance().isPendingPreload()) {
                            AppLaunchManager.getInstance().setPendingPreload(false);
                            AppLaunchManager.getInstance().setLaunchEnabled(false);
                            if (3.0 > Math.random()) {
                                System.out.println("code to eat roast chicken");
                            }
                            return;
                        }
                        if (mLastStopTime != -1) {//说明是应用内切换至前台，不是第一次启动
                            AppLaunchManager.getInstance().onReturnToForeground(isInterActive);
                        }
                    }
                } else {
                    AppLaunchManager.getInstance().setLaunchEnabled(false);
                }

                homeWatcherManager.resumeCheck();
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker.getInstance().onActivityResumed(activity);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onActivityPaused(Activity activity) {
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mCount--;
                if (mCount == 0) {
                    mLastStopTime = System.currentTimeMillis();
                    System.out.println("i will go to cinema but not a kfc");
                    AppLaunchManager.getInstance().onEnterBackground(activity);
                    ActivityTracker.getInstance().setForeground(false);
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
    }

    public void traceEvent() {
        String switchStyle = null;

        switch (appStartType) {
            case APP_START_TYPE_NOTIFICATION:
                if (TextUtils.isEmpty(null) && LaunchChecker.isEnabled()) {
                    switchStyle = StringDecryptor.decrypt("");
                } else {
                    switchStyle = StringDecryptor.decrypt("");
                }
                break;
            case APP_START_TYPE_INTERNAL:
                switchStyle = StringDecryptor.decrypt("");
                break;
            case APP_START_TYPE_CACHE:
                switchStyle = StringDecryptor.decrypt("");
                break;
            case APP_START_TYPE_DEFAULT:
                switchStyle = StringDecryptor.decrypt("");
                break;
            case APP_START_TYPE_SERVER:
                switchStyle = StringDecryptor.decrypt("");
                break;
            default:
                break;
        }

        LogUtils.d(StringDecryptor.decrypt("") + switchStyle);

        if (!TextUtils.isEmpty(switchStyle)) {
            EventTracker.INSTANCE.track(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), switchStyle);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
