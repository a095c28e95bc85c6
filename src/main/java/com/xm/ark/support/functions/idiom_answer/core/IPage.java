package com.xm.ark.support.functions.idiom_answer.core;

import androidx.annotation.NonNull;

import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;

/**
 * The quiz page: told the server's verdict on an answer, or that the answer did not get through.
 */
public interface IPage {
    /**
     * Never null here, because the mediator drops null verdicts.
     */
    void onAnswerSuccess(@NonNull AnswerResultData data);

    void onAnswerFail();
}
