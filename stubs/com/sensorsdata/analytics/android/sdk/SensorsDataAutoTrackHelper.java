// Stand-in for the Sensors Analytics SDK (not served): the auto-track hooks its plugin inserts. Clicks are kept
// as events; a url load is left to the view, which has already loaded it.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

import java.util.Map;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().track("$AppClick");
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void loadUrl2(View webView, String url, Map<String, String> headers) {
    }
}
