package com.lorvaria.cleaner.module.home.boost.data;

import java.util.ArrayList;

import unnamed.RunningAppInfo;

/** A running app offered for boosting: its processes and the memory they hold. */
public class BoostAppInfo {

    private String packageName;
    private ArrayList<RunningAppInfo> appInfos;
    private long totalSize;
    private boolean isProtected;
    /**
     * New entries start selected, so every app is killed unless it is unticked.
     */
    private boolean selected = true;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public ArrayList<RunningAppInfo> getAppInfos() { return appInfos; }
    public void setAppInfos(ArrayList<RunningAppInfo> appInfos) { this.appInfos = appInfos; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public boolean isProtected() { return isProtected; }
    public void setProtected(boolean isProtected) { this.isProtected = isProtected; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    /** The memory a kill frees: the total of its processes. */
    public long getMemorySize() {
        // Returns totalSize as set; nothing here adds up appInfos, so whoever sets them must keep
        // it in step.
        return totalSize;
    }

    /** Only the apps left selected are killed. */
    public boolean isBackgroundKillable() {
        return selected;
    }
}
