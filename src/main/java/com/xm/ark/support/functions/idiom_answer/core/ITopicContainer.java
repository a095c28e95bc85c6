package com.xm.ark.support.functions.idiom_answer.core;

import android.content.Context;

import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * The view that shows the question and, once chosen, the answer in its blank.
 */
public interface ITopicContainer {
    void setTopic(IdiomSubject subject);

    void showAnswer(String option);

    /**
     * Used to reach the answer controller, which keeps the application context.
     */
    Context getContext();
}
