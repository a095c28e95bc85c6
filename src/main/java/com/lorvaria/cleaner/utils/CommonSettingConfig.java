package com.lorvaria.cleaner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean;

/** The common settings the server hands out, kept in SharedPreferences and read back by reload(). */
public class CommonSettingConfig {

    /**
     * This is created on class load, and reading preferences then needs Utils already set up with
     * the app.
     */
    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();

    private int level;
    private String settingValue = "";
    private boolean hideAllAd;

    private CommonSettingConfig() {
        // Values are read once. Later preference changes show only after reload().
        reload();
    }

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("common_setting_config", Context.MODE_PRIVATE);
    }

    public void reload() {
        SharedPreferences prefs = prefs();
        // Missing keys read as 0, "" and false.
        level = prefs.getInt("level", 0);
        settingValue = prefs.getString("setting_value", "");
        hideAllAd = prefs.getBoolean("hide_all_ad", false);
    }

    public int getLevel() {
        return level;
    }

    public String getSettingValue() {
        return settingValue;
    }

    /** The no-ads setting; off unless the server turned it on. */
    public boolean isHideAllAd() {
        return hideAllAd;
    }

    public HomeDataBean.PhoneSpeedTask getPhoneSpeedTask() {
        // Returns null when nothing was saved, since Gson returns null for a null string. The task
        // is parsed anew on each call, so edits are kept only through savePhoneSpeedTask.
        return new Gson().fromJson(prefs().getString("phone_speed_task", null), HomeDataBean.PhoneSpeedTask.class);
    }

    public void savePhoneSpeedTask(HomeDataBean.PhoneSpeedTask task) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        prefs().edit().putString("phone_speed_task", new Gson().toJson(task)).apply();
    }

    /** Notes the time the wallpaper setting was last asked for. */
    public void onWallpaperRequested() {
        prefs().edit().putLong("wallpaper_requested_time", System.currentTimeMillis()).apply();
    }
}
