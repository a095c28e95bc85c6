/*
 * Defines the base for an ad source. Subclasses supply a type string and an init routine, then
 * report the outcome through initSucceed or initFailed, which set the flag that isReady returns.
 * Version info, the real source type, activity-start initialization and the deprecated cache and
 * video queries all have defaults that a subclass may override.
 */
package com.xm.ark.adcore.ad.source;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.StringDecryptor;

public abstract class AdSource {

    /**
     * Volatile, so a write by initSucceed or initFailed on one thread is seen by isReady on any
     * other thread.
     */
    private volatile boolean ready;
    public boolean needHandleActivityStart = true;

    /**
     * 广告源是否已初始化
     */
    public boolean isReady() {
        return ready;
    }

    public int getVersionCode() {
        return 0;
    }

    public String getVersionName() {
        return null;
    }

    /**
     * 广告源类型
     */
    public abstract String getSourceType();

    /**
     * Defaults to the declared type. setRealSourceType does nothing here, so a different value
     * appears only if a subclass overrides both methods.
     */
    public String getRealSourceType() {
        return getSourceType();
    }

    public void setRealSourceType(String realType) {

    }

    public void initSucceed() {
        ready = true;
    }

    public void initFailed() {
        ready = false;
    }

    /**
     * 仅拼出一条消息，不做其他处理
     */
    public void personalEnable(boolean personalEnable) {
        String message;
        message = getSourceType() + StringDecryptor.decrypt("N6Px+M4G1Ke3A4RL3vTosHp8LMqQqS3Q3b/C1vF+UcGyIfvHhUSHmfMeQq1f6Ze7");
    }

    /**
     * 初始化广告源
     */
    public abstract void init(Context context, SceneAdParams sceneAdParams);

    /**
     * 在 activity 启动时进行初始化
     */
    public void initWhenActivityStart(Activity activity) {
    }

    /**
     * 广告源缓存接口
     */
    @Deprecated
    public boolean canCache(int adstyle) {

        return true;
    }

    /**
     * 是否是视频类广告
     */
    @Deprecated
    public boolean isVideoAd(int adstyle) {

        return false;
    }


}
