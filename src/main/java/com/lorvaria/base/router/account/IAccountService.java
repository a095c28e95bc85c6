package com.lorvaria.base.router.account;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The account module's service, found through ARouter: the signed-in user's id and token. */
public interface IAccountService extends IProvider {

    /**
     * ARouter creates one instance per implementation and calls its init before first use.
     */
    String getUserId();

    String getLoginToken();
}
