// Stand-in for the TooMee content SDK (not served): keeps the settings it is initialised with; its content pages
// are not rebuilt, so start opens nothing.
package com.toomee.mengplus.manager;

import android.app.Activity;
import android.app.Application;

public class TooMeeManager {

    private static String placeId;

    public static void init(Application application, String placeId, String androidId, String token, String extra,
                            Object callback) {
        TooMeeManager.placeId = placeId;
    }

    public static void start(Activity activity) {
    }
}
