package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;
import java.util.List;

/**
 * The extra red packets of today and the user's right answers so far.
 */
public class ExtraRewardData implements Serializable {
    public int userAnswerRightTimes;
    /**
     * Null when the response has no list, so check before iterating.
     */
    public List<ExtraRewardBean> userExtRewardList;

    public int getUserAnswerRightTimes() {
        return userAnswerRightTimes;
    }

    public List<ExtraRewardBean> getUserExtRewardList() {
        return userExtRewardList;
    }
}
