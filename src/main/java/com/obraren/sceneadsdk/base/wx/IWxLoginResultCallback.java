package com.obraren.sceneadsdk.base.wx;

/**
 * Result of a WeChat login.
 */
public interface IWxLoginResultCallback {
    void onLoginSuccess(WxUserInfo wxUserInfo);

    /**
     * A failure carries only a message, with no code.
     */
    void onLoginFail(String msg);
}
