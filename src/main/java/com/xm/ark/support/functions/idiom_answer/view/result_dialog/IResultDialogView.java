package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.core.AdWorker;

/**
 * The content of the idiom result dialog: title, reward, double-reward and continue buttons, bottom ad.
 */
public interface IResultDialogView {
    ViewGroup getContainer();

    View getDoubleRewardBtn();

    View getContinuePlayBtn();

    void showDoubleRewardBtn();

    void hideDoubleRewardBtn();

    void showDoubleRewardBtnTag();

    void hideDoubleRewardBtnTag();

    void setDoubleNum(int multiple);

    /**
     * Called on every show; the default view hides the click-ad tag and empties the bottom ad
     * here.
     */
    void onShow();

    void showRewardLayout();

    void hideRewardLayout();

    void showRewardDisplay(int coin);

    void onAnswerFinish(boolean success);

    void setTitle(String title);

    ViewGroup getBottomAdContainer();

    void showClickAdTagView();

    void handleBottomAdShow(AdWorker adWorker);

    /**
     * false disables the button; the continue-button states here always pass true.
     */
    void renderContinueBtn(boolean enable);

    void setContinueBtnText(String text);
}
