package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app-wide access to the running Application. */
public class CommonApp {

    /**
     * Holds no state. Every getter reads Utils.getApp() afresh, so it works only once that has an
     * Application.
     */
    private static final CommonApp INSTANCE = new CommonApp();

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    /**
     * Same instance as getInstance().
     */
    public static CommonApp instance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return Utils.getApp();
    }

    public Application getApp() {
        return getApplication();
    }

    /**
     * The application context, so holding it keeps no screen alive.
     */
    public Context getContext() {
        return getApplication().getApplicationContext();
    }

    public Context getAppContext() {
        return getContext();
    }
}
