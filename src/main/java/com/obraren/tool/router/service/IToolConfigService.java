package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The tool modules' view of the app's configuration, served through ARouter. */
public interface IToolConfigService extends IProvider {
    /**
     * Implementations also carry IProvider's init(Context), which ARouter calls when the service
     * is first fetched.
     */
    String getOaid();

    String getCdid();

    String getAppName();

    String getActivityChannel();

    String getPlatform();

    String getPrdId();

    int getNetMode();

    int getAppType();

    int getAppVersionCode();

    int getSdkVersionCode();

    String getChannel();

    String getCurrentChannel();

    boolean isDisableAndroidId();

    String getSdkVersionName();

    String getAppVersionName();
}
