package com.xm.ark.base.services;

import android.app.Activity;

import com.xm.ark.base.beans.ali.IAliCallback;

/** Alipay login, reached through ModuleService. */
public interface IAliLoginService {

    /**
     * Takes an Activity, not a Context. The result arrives through the callback.
     */
    void callAliLoginAuthorize(Activity activity, IAliCallback callback);
}
