// Stand-in for the Shumeng device-id SDK (not served): hands back an id kept for this install.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Main {

    public static void init(Context context, String key) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        SharedPreferences sp = context.getSharedPreferences("shumeng_stub", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        if (listener != null) {
            listener.handler(id);
        }
    }

    /** The OAID through Shumeng: the stand-in's device has no OAID provider, so it hands back null. */
    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }

    public interface Listener {
        void handler(String id);
    }
}
