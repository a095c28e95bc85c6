package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

/**
 * As AnswerRightMoreState, with the gift opening first.
 */
public class AnswerRightMoreState2 extends DefaultContinueBtnState {

    public AnswerRightMoreState2(IResultDialog dialog) {
        super(dialog);
    }

    @Override
    public void handleClick() {
        if (dialog == null) {
            return;
        }
        // Kept in a local so the callback still reaches the dialog if destroy() clears the field
        // while the gift animation runs.
        final IResultDialog target = dialog;
        target.showGiftAnim(() -> {
            target.showErrInteraction();
            target.close();
        });
    }
}
