package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

import unnamed.StringDecryptor;

/**
 * After a wrong answer: the tap shows the error interstitial when one is loaded, then closes.
 */
public class DefaultContinueBtnState implements IContinueBtnState {
    /**
     * Cleared by destroy(); every method checks it for null, so render and taps after destroy do
     * nothing.
     */
    protected IResultDialog dialog;

    public DefaultContinueBtnState(IResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void render() {
        if (dialog != null) {
            // The button is always enabled in this state, and subclasses keep this render and
            // change only what the tap does.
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
