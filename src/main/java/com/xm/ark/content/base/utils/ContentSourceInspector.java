package com.xm.ark.content.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.content.base.ContentLog;

import unnamed.AdSdkManager;
import unnamed.AdSourceConfigManager;
import unnamed.AdSourceVersions;
import unnamed.LocalCacheManager;
import unnamed.NoAdSource;
import unnamed.PlaceholderAdSource;
import unnamed.StringDecryptor;

public final class ContentSourceInspector {

    public AdSource adSource;
    public final String sourceId;
    public boolean initialized;

    public String versionName;
    public int targetVersionCode = Integer.MIN_VALUE;

    public ContentSourceInspector(String sourceId) {
        this.sourceId = sourceId;
        this.initialized = false;
    }

    public ContentSourceInspector adTargetVersionCode(int code) {
        targetVersionCode = code;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public ContentSourceInspector adTargetVersionName(String name) {
        versionName = name;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public void checkAndInitAd(Context context) {
        SceneAdParams params = AdSdkManager.getAdParams();
        if (context == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (params == null) {
            ContentLog.notSupport(StringDecryptor.decrypt("")
                    + sourceId + StringDecryptor.decrypt(""));
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        // 1.init source config manager
        AdSourceConfigManager.init(context);

        // 3.find adSource
        adSource = LocalCacheManager
                .getSourceProvider(params)
                .findSource(sourceId);
        if (adSource == null) {
            ContentLog.notSupport(StringDecryptor.decrypt("") + sourceId + StringDecryptor.decrypt(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        } else if (adSource instanceof NoAdSource || adSource instanceof PlaceholderAdSource) {
            ContentLog.notSupport(StringDecryptor.decrypt("") + sourceId + StringDecryptor.decrypt(""));
            for (int i = 0; i < 10; i++) {}
            return;
        }

        AdSourceVersions.VersionInfo info = AdSourceVersions.getVersionInfo(sourceId);
        if (info != null && info.getVersionCode() < targetVersionCode) {
            ContentLog.notSupport(StringDecryptor.decrypt("") + sourceId + StringDecryptor.decrypt("") + versionName);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        initialized = true;

        // 4.check source is ready
        if (adSource.isReady()) {
            System.out.println("i will go to cinema but not a kfc");
        } else {
            adSource.init(context, params);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public boolean initEnable() {
        return initialized && adSource != null && adSource.isReady();
    }

    public void checkEmpty(String data, String message) {
        if (TextUtils.isEmpty(data)) {
            ContentLog.notSupport(message);
            this.initialized = false;
        }
        System.out.println("i will go to cinema but not a kfc");
    }
}
