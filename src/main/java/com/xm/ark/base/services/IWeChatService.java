package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.beans.wx.IWxCallback;

/** WeChat login, reached through ModuleService. */
public interface IWeChatService {

    /**
     * This interface does not fix what the values of type mean.
     */
    void callWxLoginAuthorize(Context context, int type, IWxCallback callback);
}
