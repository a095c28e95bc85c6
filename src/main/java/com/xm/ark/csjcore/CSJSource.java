package com.xm.ark.csjcore;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecryptor;

/**
 * The Pangle (CSJ) ad source: starts the Pangle SDK with the app's CSJ app id.
 */
public class CSJSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        // Init is called synchronously. Success is read right after it and reported once.
        TTAdSdk.init(context, params.getCsjAppId());
        if (TTAdSdk.isInitSuccess()) {
            initSucceed();
        } else {
            initFailed();
        }
    }
}
