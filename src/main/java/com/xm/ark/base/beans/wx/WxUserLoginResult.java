package com.xm.ark.base.beans.wx;

/**
 * The user's login result from the SDK's server: the bind state of WeChat and Alipay, the user's creation time and the
 * server's time.
 */
public class WxUserLoginResult {
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    private String aliUserId;
    /**
     * Compare ctime with currentTimeStamp, the server's clock, rather than with the device's
     * clock.
     */
    private long ctime;
    private long currentTimeStamp;

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }
}
