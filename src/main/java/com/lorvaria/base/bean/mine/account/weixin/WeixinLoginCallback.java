package com.lorvaria.base.bean.mine.account.weixin;

/**
 * Cancel is its own case and is not passed through onError.
 */
public interface WeixinLoginCallback {
    void onCancel();

    void onComplete(WeixinLoginBean bean);

    void onError(String error);
}
