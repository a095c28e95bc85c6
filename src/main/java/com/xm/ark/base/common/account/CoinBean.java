package com.xm.ark.base.common.account;

import java.io.Serializable;

/**
 * The user's coins as the SDK's server reports them.
 */
public class CoinBean implements Serializable {
    /**
     * Serializable with no serialVersionUID, so changing the fields changes the serialized form.
     */
    private int coin;
    private int todayCoin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }
}
