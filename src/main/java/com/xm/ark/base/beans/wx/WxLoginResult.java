package com.xm.ark.base.beans.wx;

/**
 * Result of a WeChat authorization: 0 is success, anything else carries the error message; on success, the
 * WeChat user (name and picture) and their ids.
 */
public class WxLoginResult {
    private int resultCode;
    private String errMsg;
    /**
     * No setters. Read these only when resultCode is 0; otherwise they may be null.
     */
    private UserInfo userInfo;
    private String openId;
    private String unionId;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Static, so it can be created without a WxLoginResult instance.
     */
    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
