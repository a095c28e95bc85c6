// Stand-in for the Pangle (CSJ) ad SDK (not served): no ad network is reached; loads answer with blank ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile boolean initialized;

    public static void init(Context context, String appId) {
        initialized = true;
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
