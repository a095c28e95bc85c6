package com.lorvaria.base.bean.appinfo;

import android.text.format.Formatter;

import com.lorvaria.base.CommonApp;

/** An installed app as the app manager lists and stores it. */
public class AppInfoBean {

    /**
     * Kept by copyWithoutIdAndWhiteList, so a refreshed record stays the same stored row.
     */
    private long id;
    private String appName;
    private String packageName;
    private long versionCode;
    private String versionName;
    private boolean systemApp;
    private long firstInstallTime;
    private long lastUpdateTime;
    /**
     * inWhiteList and inWhiteListUpdateTime belong together, and neither is taken over by
     * copyWithoutIdAndWhiteList.
     */
    private boolean inWhiteList;
    private long inWhiteListUpdateTime;
    private boolean needListenNotification;
    private long appSize;
    private long junkSize;
    private long lastTimeUsed;
    private boolean recentApp;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public long getVersionCode() { return versionCode; }
    public void setVersionCode(long versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public boolean isSystemApp() { return systemApp; }
    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
    public long getFirstInstallTime() { return firstInstallTime; }
    public void setFirstInstallTime(long firstInstallTime) { this.firstInstallTime = firstInstallTime; }
    public long getLastUpdateTime() { return lastUpdateTime; }
    public void setLastUpdateTime(long lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
    public boolean isInWhiteList() { return inWhiteList; }
    public void setInWhiteList(boolean inWhiteList) { this.inWhiteList = inWhiteList; }
    public long getInWhiteListUpdateTime() { return inWhiteListUpdateTime; }
    public void setInWhiteListUpdateTime(long time) { this.inWhiteListUpdateTime = time; }
    public boolean isNeedListenNotification() { return needListenNotification; }
    public void setNeedListenNotification(boolean need) { this.needListenNotification = need; }
    public long getAppSize() { return appSize; }
    public void setAppSize(long appSize) { this.appSize = appSize; }
    public long getJunkSize() { return junkSize; }
    public void setJunkSize(long junkSize) { this.junkSize = junkSize; }
    public long getLastTimeUsed() { return lastTimeUsed; }
    public void setLastTimeUsed(long lastTimeUsed) { this.lastTimeUsed = lastTimeUsed; }
    public boolean isRecentApp() { return recentApp; }
    public void setRecentApp(boolean recentApp) { this.recentApp = recentApp; }

    /**
     * Formatter picks the unit and its base by Android version, so 1,500,000 bytes reads about 1.5
     * MB on Android 8.0 and later. Needs the Application to be available.
     */
    public String getAppSizeString() {
        return Formatter.formatFileSize(CommonApp.getInstance().getContext(), appSize);
    }

    /** Takes the package data of another record, keeping this one's id and whitelist state. */
    public void copyWithoutIdAndWhiteList(AppInfoBean other) {
        // other must not be null. Strings are shared by reference, which is harmless since they
        // cannot change.
        appName = other.appName;
        packageName = other.packageName;
        versionCode = other.versionCode;
        versionName = other.versionName;
        systemApp = other.systemApp;
        firstInstallTime = other.firstInstallTime;
        lastUpdateTime = other.lastUpdateTime;
        needListenNotification = other.needListenNotification;
        appSize = other.appSize;
        junkSize = other.junkSize;
        lastTimeUsed = other.lastTimeUsed;
        recentApp = other.recentApp;
    }
}
