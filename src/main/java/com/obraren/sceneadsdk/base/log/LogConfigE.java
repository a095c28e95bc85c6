package com.obraren.sceneadsdk.base.log;

import unnamed.StringDecryptor;

/**
 * The SDK's log groups: the tag part each group's logs carry, and its description for the debug switches.
 */
public enum LogConfigE {
    /**
     * The debug switches store the constant names, not the values, so renaming a constant drops
     * its saved setting.
     */
    USER_TAG(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    AD_LOAD(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    HIGH_ECPM(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    AD_SOURCE(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    AD_STATIST_LOG(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    AD_STAT_UPLOAD_TAG(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    RECORD_AD_SHOW_COUNT(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    NET_REQUEST(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    INNER_SENSORS_DATA(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    WIND_CONTROL(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    BEHAVIOR(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    PLUGIN(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    PUSH(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
    AD_LOADER_INTERCEPT(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

    /**
     * Passed to LogManagement.isDisEnable to tell whether this group is switched off.
     */
    private final String value;
    private final String desc;

    LogConfigE(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
