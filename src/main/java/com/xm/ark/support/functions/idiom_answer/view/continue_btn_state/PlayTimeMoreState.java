package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

import unnamed.StringDecryptor;

/**
 * Answers in a row reached the play-time interval: the tap shows the second interstitial, then closes.
 */
public class PlayTimeMoreState implements IContinueBtnState {
    private IResultDialog dialog;

    public PlayTimeMoreState(IResultDialog dialog) {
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
        dialog.showInteraction2();
        dialog.close();
    }

    @Override
    public void destroy() {
        dialog = null;
    }
}
