package com.obraren.content.module;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

/**
 * Base of a content plugin module: it keeps the app and the host's parameters and starts its SDK (nativeInit);
 * a start that could not run yet is tried again when the module is first used (checkInit).
 */
public abstract class BaseContentModule implements IContentModule {
    public Application mApplication;
    public ContentParams mContentParams;
    /**
     * Set only when nativeInit returns true; once true, checkInit no longer calls nativeInit.
     */
    private boolean initialized;

    public abstract int getCode();

    public abstract String codeName();

    public abstract boolean nativeInit(Application application, ContentParams contentParams);

    public void init(Application application, ContentParams contentParams) {
        mApplication = application;
        mContentParams = contentParams;
        // A false result is kept so that checkInit can retry later with the stored app and params.
        initialized = nativeInit(application, contentParams);
    }

    public boolean checkInit() {
        // Before init there is no app, so nothing is started and false is returned.
        if (!initialized && mApplication != null) {
            initialized = nativeInit(mApplication, mContentParams);
        }
        return initialized;
    }
}
