package com.xm.ark.base.beans.wx;

/**
 * Result of a WeChat authorization: 0 is success, anything else carries the error message.
 */
public class WxLoginResult {
    private int resultCode;
    private String errMsg;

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
}
