package com.lorvaria.cleaner.module.home.index.data;

/** One row of the battery-saving list: the app's icon, its name and what is being saved. */
public class BatteryOptimizationBean {

    /**
     * A drawable resource id. NewPowerSavingActivity passes the same placeholder for every app.
     */
    private final int icon;
    private final String title;
    /**
     * NewPowerSavingActivity puts the package name here.
     */
    private final String subTitle;

    public BatteryOptimizationBean(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
