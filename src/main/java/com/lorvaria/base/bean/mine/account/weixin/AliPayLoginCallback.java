package com.lorvaria.base.bean.mine.account.weixin;

/**
 * Cancel is its own case and is not passed through onError.
 */
public interface AliPayLoginCallback {
    void onCancel();

    void onComplete(String authResult);

    void onError(String error);
}
