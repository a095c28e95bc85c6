package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * Joins the question view, the option grid and the page: a chosen option becomes an answer.
 */
public interface IAnswerMediator {
    void setTopic(IdiomSubject subject);

    /**
     * Receives the tapped option and sends it as the answer.
     */
    void onChose(String option);

    void destroy();
}
