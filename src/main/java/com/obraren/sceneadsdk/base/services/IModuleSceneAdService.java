package com.obraren.sceneadsdk.base.services;

import android.app.Application;
import android.content.Context;

/**
 * The ad SDK's own settings as a service of ModuleService: the host app, the server mode, the signing keys.
 */
public interface IModuleSceneAdService {
    Application getApplication();

    Context getApplicationContext();

    int getNetMode();

    String getAk();

    String getSk();

    boolean isDisableAndroidId();

    /**
     * Typed as Object, so callers cast it to the callback type they expect.
     */
    Object getWxLoginCallback();
}
