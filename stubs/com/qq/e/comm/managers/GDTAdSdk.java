// Stand-in for the GDT (Tencent) ad SDK (not served): no ad network is reached.
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

public class GDTAdSdk {

    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void init(Context context, String appId) {
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManager {
        /** The buyer id names what it was asked with; no server signs it. */
        public String getBuyerId(Map<String, Object> params) {
            return String.valueOf(params);
        }
    }
}
