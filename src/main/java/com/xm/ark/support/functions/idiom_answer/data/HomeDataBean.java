package com.xm.ark.support.functions.idiom_answer.data;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.io.Serializable;

/**
 * The quiz page's data: the current question, the user's counts and the ad intervals.
 */
public class HomeDataBean implements Serializable {
    public IdiomSubject idiomSubject;
    public int nextExtRewardSurplusAnswerTimes;
    public boolean haveUnreceivedExtReward;
    public UserAnswerInfo userAnswerInfo;
    public AdModuleExcitationBean excitation;
    /**
     * Both intervals are copied into IdiomAnswerController on every successful home request with a
     * body.
     */
    public int showAdInterval;
    public int adShowIntervalWhenAnswerRightTimes;

    public IdiomSubject getIdiomSubject() {
        return idiomSubject;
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

    public int getShowAdInterval() {
        return showAdInterval;
    }

    public int getAdShowIntervalWhenAnswerRightTimes() {
        return adShowIntervalWhenAnswerRightTimes;
    }
}
