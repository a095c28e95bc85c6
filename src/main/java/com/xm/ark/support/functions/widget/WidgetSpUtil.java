package com.xm.ark.support.functions.widget;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Calendar;

import unnamed.StringDecryptor;

public class WidgetSpUtil {
    public SharePrefenceUtils prefs;

    public static WidgetSpUtil instance;

    public WidgetSpUtil(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
    }

    public static WidgetSpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WidgetSpUtil(context);
        }
        return instance;
    }

    public void setFlagTrue() {
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
    }

    public void setFlagFalse() {
        prefs.putBoolean(StringDecryptor.decrypt(""), false);
    }

    public boolean isFlagTrue() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }


    public void setFlagValue(boolean true2) {
        prefs.putBoolean(StringDecryptor.decrypt(""), true2);
    }

    public boolean getFlagValue() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }

    public void saveDayMarkOne() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        prefs.putInt(StringDecryptor.decrypt(""), day);
    }

    public boolean isDayMarkOneToday() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        return prefs.getInt(StringDecryptor.decrypt("")) == day;
    }

    public void saveDayMarkTwo() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        prefs.putInt(StringDecryptor.decrypt(""), day);
    }

    public boolean isDayMarkTwoToday() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        return prefs.getInt(StringDecryptor.decrypt("")) == day;
    }

    public void setEnabledByDefault(boolean enabled) {
        prefs.putBoolean(StringDecryptor.decrypt(""), enabled);
    }

    public boolean isEnabledByDefault() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), true);
    }

    public void setOtherFlagTrue() {
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
    }

    public boolean isOtherFlagTrue() {
        return prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }
}
