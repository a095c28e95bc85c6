package com.xm.ark.base.beans.wx;

/** The results of a WeChat login: the authorization, then the user login. */
public interface IWxCallback {

    void onWxLoginAuthorizeResult(WxLoginResult result);

    /**
     * Carries the login with the SDK's server, separate from the WeChat authorization result.
     */
    void loginCallback(WxUserLoginResult result);
}
