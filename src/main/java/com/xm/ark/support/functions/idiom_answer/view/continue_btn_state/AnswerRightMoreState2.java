package com.xm.ark.support.functions.idiom_answer.view.continue_btn_state;

import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;

import unnamed.StringDecryptor;

/**
 * As AnswerRightMoreState, with the gift opening first.
 */
public class AnswerRightMoreState2 implements IContinueBtnState {
    private IResultDialog dialog;

    public AnswerRightMoreState2(IResultDialog dialog) {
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
        final IResultDialog target = dialog;
        target.showGiftAnim(() -> {
            target.showErrInteraction();
            target.close();
        });
    }

    @Override
    public void destroy() {
        dialog = null;
    }
}
