package com.xm.ark.support.functions.wheel.data;

import java.io.Serializable;

/**
 * The coins a lucky-wheel red packet paid.
 */
public class WheelGetRedPacketReward implements Serializable {
    /**
     * Public and named for fastjson; renaming it changes the JSON key it is filled from.
     */
    public int awardCoin;

    public int getAwardCoin() {
        return awardCoin;
    }
}
