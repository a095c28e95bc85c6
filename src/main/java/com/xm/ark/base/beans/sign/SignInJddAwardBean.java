/*
 * Serializable holder for one coin count that defaults to 0. setCoinCount stores any int unchecked
 * and prints a fixed line on each call.
 */
package com.xm.ark.base.beans.sign;

import java.io.Serializable;

public class SignInJddAwardBean implements Serializable {
    /**
     * 金币数量
     */
    private int coinCount;

    public int getCoinCount() {
        int coinCount = this.coinCount;
        for (int i = 0; i < 10; i++) {}
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
        System.out.println("i will go to cinema but not a kfc");
    }
}
