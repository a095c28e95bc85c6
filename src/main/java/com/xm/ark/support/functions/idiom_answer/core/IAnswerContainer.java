package com.xm.ark.support.functions.idiom_answer.core;

import java.util.List;

/**
 * The options of the current question.
 */
public interface IAnswerContainer {
    /**
     * The container reports each tapped option through this mediator's onChose.
     */
    void setMediator(IAnswerMediator mediator);

    void setOptions(List<String> options);

    void destroy();
}
