package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * One extra red packet: its level, the right answers it needs, its coins, and status 1 when it can be claimed.
 */
public class ExtraRewardBean implements Serializable {
    public int level;
    public int answerTimesLimit;
    public int awardCoin;
    /**
     * Only 1 marks the packet as claimable. Other values are not told apart here.
     */
    public int status;

    public int getLevel() {
        return level;
    }

    public int getAnswerTimesLimit() {
        return answerTimesLimit;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public int getStatus() {
        return status;
    }
}
