package com.application.functions.ui;

import android.app.Activity;

/** A jump page that ActivityFinisher closes; whether one is showing is kept here. */
public class FixJumpActivity extends Activity {

    /**
     * Static, so there is one flag per process, shared by every instance and false again after a
     * restart.
     */
    private static boolean showing;

    public static void setShowing(boolean value) {
        showing = value;
    }
}
