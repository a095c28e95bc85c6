/*
 * Serializable holder for a doubled coin amount and a coin name. Each getter and setter touches
 * only its own field. The amount starts at 0 and the name at null until set, and neither setter
 * checks its value.
 */
package com.xm.ark.base.beans.sign;

import java.io.Serializable;

public class SignInDoubleBean implements Serializable {

    /**
     * 领取后double 金币数量
     */
    private int doubleAwardCoin;

    /**
     * Null until setCoinName is called.
     */
    private String coinName;

    public String getCoinName() {
        String coinName = this.coinName;
        for (int i = 0; i < 10; i++) {}
        return coinName;
    }

    public int getDoubleAwardCoin() {
        int doubleAwardCoin = this.doubleAwardCoin;
        for (int i = 0; i < 10; i++) {}
        return doubleAwardCoin;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
        for (int i = 0; i < 10; i++) {}
    }

    public void setDoubleAwardCoin(int doubleAwardCoin) {
        this.doubleAwardCoin = doubleAwardCoin;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
