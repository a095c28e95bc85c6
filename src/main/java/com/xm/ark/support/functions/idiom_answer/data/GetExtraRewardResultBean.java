package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The red packet just claimed, and whether another one is still waiting.
 */
public class GetExtraRewardResultBean implements Serializable {
    public int level;
    public int awardCoin;
    /**
     * Carried only by a what=1 GetExtraRewardResultEvent. A failed claim carries no bean.
     */
    public boolean haveUnreceivedExtReward;

    public int getLevel() {
        return level;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public boolean isHaveUnreceivedExtReward() {
        return haveUnreceivedExtReward;
    }
}
