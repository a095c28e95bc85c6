package com.xm.ark.base.common.account;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The SDK user's account: coins and cash balance.
 */
public class UserInfoBean implements Serializable {
    private CoinBean userCoin;
    /**
     * Kept as BigDecimal so cash amounts stay exact decimals. Null until set.
     */
    private BigDecimal balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
