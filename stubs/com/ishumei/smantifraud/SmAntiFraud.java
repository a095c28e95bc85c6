// Stand-in for the Shumei anti-fraud SDK (not served): makes a device id for this install and reports it.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

public class SmAntiFraud {

    private static volatile String deviceId = "";
    private static IServerSmidCallback callback;

    public static void create(Context context, SmOption option) {
        SharedPreferences sp = context.getSharedPreferences("shumei_stub", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("id", id).apply();
        }
        deviceId = id;
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback serverSmidCallback) {
        callback = serverSmidCallback;
        if (!deviceId.isEmpty()) {
            serverSmidCallback.onSuccess(deviceId);
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public interface IServerSmidCallback {
        void onSuccess(String id);

        void onError(int errorCode);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private Set<String> notCollect;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }
    }
}
