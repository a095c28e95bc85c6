package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

/**
 * How the result dialog's continue button looks and what a tap on it does.
 */
public interface IContinueBtnState {
    void render();

    void handleClick();

    /**
     * After this, the states shown here ignore render and click calls.
     */
    void destroy();
}
