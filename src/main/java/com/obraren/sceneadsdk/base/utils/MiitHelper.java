package com.obraren.sceneadsdk.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Reads the OAID through the MSA (MIIT) device-id SDK. That SDK is not part of this build, so the lookup
 * always ends in OnError with the "not supported" code.
 */
public class MiitHelper {
    /**
     * Handed to OnError on every lookup; OnOAIDAvalid is never called.
     */
    public static final int ERROR_NOT_SUPPORTED = 1008612;
    private final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        // With no updater the call does nothing.
        if (updater != null) {
            updater.OnError(ERROR_NOT_SUPPORTED);
        }
    }

    public interface AppIdsUpdater {
        void OnError(int errorCode);

        void OnOAIDAvalid(@NonNull String oaid);
    }
}
