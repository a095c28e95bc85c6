package com.lorvaria.cleaner.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ActivityTracker;
import unnamed.AppAdInitializer;
import unnamed.CrashHandler;

/** The app's Application: the base's activity monitor, then the router and the app's initializers. */
public class CleanerApplication extends BaseApplication {
    private static CleanerApplication instance;

    /**
     * Null until onCreate runs.
     */
    public static Application getApp() {
        return instance;
    }

    public static boolean isAppForeground() {
        return ActivityTracker.getInstance().isForeground();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so anything the base class starts can already reach getApp.
        instance = this;
        super.onCreate();
        CrashHandler.getInstance().register(this);
        CrashHandler.getInstance().checkPendingReports();
        ARouter.init(this);
        new AppAdInitializer().onProcessStart(this);
    }
}
