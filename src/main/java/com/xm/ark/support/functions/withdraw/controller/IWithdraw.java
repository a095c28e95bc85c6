package com.xm.ark.support.functions.withdraw.controller;

import com.xm.ark.support.functions.withdraw.ResultListener;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONObject;

/**
 * A withdraw request as the host app builds it: the withdraw id, the listeners, then the call.
 */
public interface IWithdraw {
    /**
     * Starts the chain; each builder method returns an IWithdraw so calls chain up to withdraw().
     */
    IWithdraw newRequest();

    IWithdraw withdrawId(int id);

    IWithdraw success(ResultListener<JSONObject> resultListener);

    IWithdraw fail(ResultListener<WithdrawError> resultListener);

    void customizeWithdrawApply(int withdrawType, double amount, int alipayAccountType);

    void customizeWithdrawApply(String tel, int withdrawType, double amount, int alipayAccountType);

    void withdraw();

    void withdrawTasks();
}
