package com.lorvaria.base.bean.mine.account;

/** The signed-in user of the account module. */
public class UserInfoBean {
    /**
     * Public with no accessor, while the WeChat fields below can only be written through setters.
     */
    public String accessToken;
    private boolean bindWeixinFlag;
    private String weixinName;
    private String headImgUrl;

    public void setBindWeixinFlag(boolean bindWeixinFlag) { this.bindWeixinFlag = bindWeixinFlag; }
    public void setWeixinName(String weixinName) { this.weixinName = weixinName; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
}
