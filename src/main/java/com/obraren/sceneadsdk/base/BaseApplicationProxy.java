package com.obraren.sceneadsdk.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the host application for the SDK's singletons that are built without a context.
 */
public class BaseApplicationProxy {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Null until init runs, so callers that ask before that get no context.
     */
    public static Context getContext() {
        return sApplication;
    }
}
