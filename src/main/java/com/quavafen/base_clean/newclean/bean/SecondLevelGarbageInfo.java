package com.quavafen.base_clean.newclean.bean;

import java.io.Serializable;

/**
 * One junk file or folder found by the deep scan, with the package it belongs to.
 */
public class SecondLevelGarbageInfo implements Serializable {
    /**
     * Fixed, so serialized copies stay readable while the fields keep their types.
     */
    private static final long serialVersionUID = 1L;
    private String filePath;
    private String packageName;
    /**
     * Stays null until the scanner matches packageName to an installed app and copies that app's
     * name.
     */
    private String appGarbageName;
    private long garbageSize;
    /**
     * New items start selected.
     */
    private boolean checked = true;
    private GarbageType garbageType;

    public SecondLevelGarbageInfo(String filePath, String packageName, long garbageSize, GarbageType garbageType) {
        this.filePath = filePath;
        this.packageName = packageName;
        this.garbageSize = garbageSize;
        this.garbageType = garbageType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public GarbageType getGarbageType() {
        return garbageType;
    }
}
