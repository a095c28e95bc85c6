package com.xm.ark.support.functions.withdraw.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The account after a withdraw: the coins left and the money that can still be taken out.
 */
public class WithdrawBean implements Serializable {
    public int remainderCoin;
    /**
     * BigDecimal keeps the money exact, e.g. 0.1 with no binary rounding; null when the response
     * has no such value.
     */
    public BigDecimal extractableMoney;

    public int getRemainderCoin() {
        return remainderCoin;
    }

    public BigDecimal getExtractableMoney() {
        return extractableMoney;
    }
}
