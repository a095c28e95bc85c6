package com.xm.ark.support.functions.idiom_answer.data;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.io.Serializable;

/**
 * The server's verdict on one answer, with the reward, the user's counts and the next question.
 */
public class AnswerResultData implements Serializable {
    /**
     * Drives the controller's right-answer streak. False, or a null result, resets it.
     */
    public boolean answerStatus;
    public int awardCoin;
    public int multiple;
    public long showTime;
    public int nextExtRewardSurplusAnswerTimes;
    public boolean haveUnreceivedExtReward;
    public UserAnswerInfo userAnswerInfo;
    public AdModuleExcitationBean excitation;
    /**
     * The mediator shows this question at once. If it is null, the answered question stays.
     */
    public IdiomSubject idiomSubject;

    public boolean isAnswerStatus() {
        return answerStatus;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public int getMultiple() {
        return multiple;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getNextExtRewardSurplusAnswerTimes() {
        return nextExtRewardSurplusAnswerTimes;
    }

    public boolean isHaveUnreceivedExtReward() {
        return haveUnreceivedExtReward;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        return userAnswerInfo;
    }

    public AdModuleExcitationBean getExcitation() {
        return excitation;
    }

    public IdiomSubject getIdiomSubject() {
        return idiomSubject;
    }
}
