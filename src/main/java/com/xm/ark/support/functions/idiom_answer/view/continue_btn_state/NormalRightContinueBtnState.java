package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

/**
 * After a right answer with no ad due: the tap closes the dialog.
 */
public class NormalRightContinueBtnState extends DefaultContinueBtnState {

    public NormalRightContinueBtnState(IResultDialog dialog) {
        super(dialog);
    }

    @Override
    public void handleClick() {
        if (dialog == null) {
            return;
        }
        // Closes with no interstitial; the button's look and text come from the inherited render.
        dialog.close();
    }
}
