package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley queue the SDK's requests go through.
 */
public class NetWorker {
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that concurrent first calls build only one queue. The first caller's
     * application context backs it, and context must not be null.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }
}
