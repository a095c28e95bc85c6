package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

/**
 * Answers in a row reached the play-time interval: the tap shows the second interstitial, then closes.
 */
public class PlayTimeMoreState extends DefaultContinueBtnState {

    public PlayTimeMoreState(IResultDialog dialog) {
        super(dialog);
    }

    @Override
    public void handleClick() {
        if (dialog == null) {
            return;
        }
        // Shows the second interstitial rather than the error one; render and the destroy null
        // check are inherited.
        dialog.showInteraction2();
        dialog.close();
    }
}
