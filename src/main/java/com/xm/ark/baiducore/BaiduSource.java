package com.xm.ark.baiducore;

import android.content.Context;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecryptor;

/**
 * The Baidu mobads ad source: the mobads SDK needs no start call before its loaders run.
 */
public class BaiduSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        // Reports success at once with no network work, so loads never wait on a start step.
        initSucceed();
    }
}
