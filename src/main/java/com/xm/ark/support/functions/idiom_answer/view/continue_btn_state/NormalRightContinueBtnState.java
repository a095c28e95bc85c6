package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

import unnamed.StringDecryptor;

/**
 * After a right answer with no ad due: the tap closes the dialog.
 */
public class NormalRightContinueBtnState implements IContinueBtnState {
    private IResultDialog dialog;

    public NormalRightContinueBtnState(IResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void render() {
        if (dialog != null) {
            dialog.renderContinueBtn(true);
            dialog.setContinueBtnText(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void handleClick() {
        if (dialog == null) {
            return;
        }
        dialog.close();
    }

    @Override
    public void destroy() {
        dialog = null;
    }
}
