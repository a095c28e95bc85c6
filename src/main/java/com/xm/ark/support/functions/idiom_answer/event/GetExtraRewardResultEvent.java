package com.xm.ark.support.functions.idiom_answer.event;

import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;

/**
 * EventBus event of an extra red packet claim: 1 claimed (data is the result), 2 failed.
 */
public class GetExtraRewardResultEvent {
    /**
     * Either 1 or 2, as posted by getExtraReward. Data is null for 2.
     */
    private final int what;
    private final GetExtraRewardResultBean data;

    public GetExtraRewardResultEvent(int what, GetExtraRewardResultBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public GetExtraRewardResultBean getData() {
        return data;
    }
}
