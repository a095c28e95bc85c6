package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

/**
 * Right answers in a row reached the ad interval: the tap shows the interstitial, then closes.
 */
public class AnswerRightMoreState extends DefaultContinueBtnState {

    /**
     * Adds no behaviour and acts as a DefaultContinueBtnState.
     */
    public AnswerRightMoreState(IResultDialog dialog) {
        super(dialog);
    }
}
