package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

/** An ad listener that also hears why a show failed. */
public interface IAdListener2 extends IAdListener {

    /**
     * Overload of onAdShowFailed() that adds the error code and message.
     */
    void onAdShowFailed(ErrorInfo errorInfo);
}
