package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

import unnamed.StringDecryptor;

/**
 * Right answers in a row reached the ad interval: the tap shows the interstitial, then closes.
 */
public class AnswerRightMoreState implements IContinueBtnState {
    private IResultDialog dialog;

    public AnswerRightMoreState(IResultDialog dialog) {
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
        dialog.showErrInteraction();
        dialog.close();
    }

    @Override
    public void destroy() {
        dialog = null;
    }
}
