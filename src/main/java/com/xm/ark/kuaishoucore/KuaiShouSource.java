package com.xm.ark.kuaishoucore;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecryptor;

/**
 * The Kuaishou ad source: starts the Kuaishou SDK with the app's Kuaishou app id.
 */
public class KuaiShouSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        KsAdSDK.init(context, params.getKuaiShouAppId());
        // Success is reported as soon as the init call returns. The id is not kept.
        initSucceed();
    }
}
