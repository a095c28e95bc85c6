package com.xm.ark.base.services;

import com.android.volley.Response;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

/** The SDK user: server login by device head, user info, bound accounts and the cdid. */
public interface IUserService {

    /**
     * Raw Volley listeners, so the response type is not fixed by this interface.
     */
    void loginByAdHead(Response.Listener listener, Response.ErrorListener errorListener);

    void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener);

    boolean hasBindWxInfo();

    boolean hasBindAliInfo();

    /**
     * Results come through the raw Volley listeners.
     */
    void updateUserCdid(String cdid, Response.Listener listener, Response.ErrorListener errorListener);
}
