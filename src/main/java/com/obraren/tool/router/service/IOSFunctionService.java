package com.obraren.tool.router.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 功能
 * <ul>
 *     <li>初始化开源sdk</li>
 * </ul>
 */
public interface IOSFunctionService extends IProvider {

    /**
     * Switches logging of the open-source SDK on or off; it is declared separately from initSdk
     * and initSdkWithConfig.
     */
    void setLogEnabled(boolean enabled);

    /**
     * 开源sdk初始化
     */
    void initSdk(Application application);

    /**
     * 带配置的初始化
     *
     * @param appIdFromJava appid
     * @param channel       渠道信息
     * @param appKey        appKey
     * @param lowPower      低电量
     * @param timeoutRate   超时率
     * @param host          上报地址
     */
    void initSdkWithConfig(Application application, String appIdFromJava, String channel, String appKey, boolean lowPower, int timeoutRate, String host);

    /**
     * 是否已经初始化过
     */
    boolean isInitialized();

}
