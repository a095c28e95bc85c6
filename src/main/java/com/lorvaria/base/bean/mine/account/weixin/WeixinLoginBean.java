package com.lorvaria.base.bean.mine.account.weixin;

/** The WeChat user an authorisation hands back. */
public class WeixinLoginBean {
    /**
     * Public fields with no defaults, so any the authorisation leaves out stays null.
     */
    public String iconUrl;
    public String name;
    public String gender;
    public String uid;
    public String openid;
}
