package com.xm.ark.gdtcore;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecryptor;

/**
 * The GDT (Tencent) ad source: starts the GDT SDK with the app's GDT app id.
 */
public class GDTSource extends AdSource {
    private String appId;

    @Override
    public String getSourceType() {
        return StringDecryptor.decrypt("");
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        // Kept so that getAppId returns the id the SDK was started with. It is null before init.
        appId = params.getGdtAppId();
        GDTAdSdk.init(context, appId);
        // Success is reported as soon as the SDK init call returns.
        initSucceed();
    }
}
