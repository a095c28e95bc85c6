package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;

/**
 * The user's quiz counts for today.
 */
public class UserAnswerInfo implements Serializable {
    /**
     * Sent by the server. Nothing shown here updates these counts.
     */
    public int daySurplusAnswerTimes;
    public int answerRightTimes;

    public int getDaySurplusAnswerTimes() {
        return daySurplusAnswerTimes;
    }

    public int getAnswerRightTimes() {
        return answerRightTimes;
    }
}
