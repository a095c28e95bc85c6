/*
 * Declares an ARouter provider through which callers initialize the lite SDK with the Application
 * and client version code, and toggle debug mode.
 */
package com.obraren.tool.router.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 轻体版功能
 */
public interface ILiteOSFunctionService extends IProvider {

    /**
     * 初始化轻量化Sdk
     *
     * @param clientVersionCode 客户端版本号
     */
    void initLiteSdk(Application application, String clientVersionCode);

    void setDebugEnabled(boolean enable);

}
