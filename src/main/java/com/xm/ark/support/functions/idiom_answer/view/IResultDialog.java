package com.xm.ark.support.functions.idiom_answer.view;

import com.xm.ark.support.views.CommonRewardGiftView;

/**
 * What the result dialog's continue-button states drive.
 */
public interface IResultDialog {
    void renderContinueBtn(boolean enable);

    void setContinueBtnText(String text);

    void showInteraction2();

    void showErrInteraction();

    void showGiftAnim(CommonRewardGiftView.IAnimationListener animationListener);

    void close();
}
