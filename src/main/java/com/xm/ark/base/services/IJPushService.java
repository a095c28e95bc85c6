package com.xm.ark.base.services;

import android.app.Application;

/** The push module, started once the SDK user has logged in. */
public interface IJPushService {

    /**
     * debug is passed on to the push module's setup.
     */
    void initJPush(Application application, boolean debug);
}
