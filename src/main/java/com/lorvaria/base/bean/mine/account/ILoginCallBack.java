package com.lorvaria.base.bean.mine.account;

/**
 * A login ends in a user or in a message text. error carries no code.
 */
public interface ILoginCallBack {
    void success(UserInfoBean userInfoBean);

    void error(String message);
}
