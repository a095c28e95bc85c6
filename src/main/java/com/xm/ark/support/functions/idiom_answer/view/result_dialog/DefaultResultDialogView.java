package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.adcore.core.AdWorker;

import unnamed.CoinUnitHelper;

/**
 * The result dialog's content in the old style, a column of title, reward, buttons and bottom ad.
 */
public class DefaultResultDialogView implements IResultDialogView {
    public final Activity activity;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView rewardView;
    public final TextView doubleRewardBtn;
    public final TextView doubleRewardTag;
    public final TextView continueBtn;
    public final TextView clickAdTag;
    public final FrameLayout bottomAdContainer;

    /**
     * Views are added in call order, so the column reads title, reward, tag, double button,
     * continue button, click-ad tag, bottom ad; reordering the addText calls moves them on screen.
     */
    public DefaultResultDialogView(Activity activity) {
        this.activity = activity;
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        // Translucent black backdrop: alpha 0xCC is 204 of 255, about 80% opaque.
        container.setBackgroundColor(0xCC000000);
        titleView = addText(22f, Color.WHITE);
        rewardView = addText(30f, 0xFFFFD54F);
        doubleRewardTag = addText(12f, 0xFFFFD54F);
        doubleRewardBtn = addText(18f, Color.WHITE);
        doubleRewardBtn.setBackgroundColor(0xFFFD5029);
        continueBtn = addText(18f, 0xFF333333);
        continueBtn.setBackgroundColor(Color.WHITE);
        clickAdTag = addText(12f, Color.LTGRAY);
        // Hidden until showClickAdTagView(); onShow() hides it again on every show.
        clickAdTag.setVisibility(View.GONE);
        bottomAdContainer = new FrameLayout(activity);
        container.addView(bottomAdContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Must only run once container exists, since each view is added to it as it is made.
     */
    private TextView addText(float size, int color) {
        TextView tv = new TextView(activity);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // 10dp in pixels, truncated to int, e.g. 30 px on a density 3.0 screen or 15 px at 1.5.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        container.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public View getDoubleRewardBtn() {
        return doubleRewardBtn;
    }

    @Override
    public View getContinuePlayBtn() {
        return continueBtn;
    }

    @Override
    public void showDoubleRewardBtn() {
        doubleRewardBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDoubleRewardBtn() {
        doubleRewardBtn.setVisibility(View.GONE);
    }

    @Override
    public void showDoubleRewardBtnTag() {
        doubleRewardTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDoubleRewardBtnTag() {
        doubleRewardTag.setVisibility(View.GONE);
    }

    @Override
    public void setDoubleNum(int multiple) {
        // E.g. multiple 2 shows "x2".
        doubleRewardTag.setText("x" + multiple);
    }

    /**
     * Runs on every show, so a reused dialog does not keep the last click-ad tag or bottom ad.
     */
    @Override
    public void onShow() {
        clickAdTag.setVisibility(View.GONE);
        bottomAdContainer.removeAllViews();
    }

    @Override
    public void showRewardLayout() {
        rewardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRewardLayout() {
        rewardView.setVisibility(View.GONE);
    }

    @Override
    public void showRewardDisplay(int coin) {
        // E.g. coin 50 shows "+50" followed by the coin unit.
        rewardView.setText("+" + coin + CoinUnitHelper.getCoinUnit());
    }

    @Override
    public void onAnswerFinish(boolean success) {
        titleView.setTextColor(success ? 0xFFFFD54F : Color.WHITE);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public ViewGroup getBottomAdContainer() {
        return bottomAdContainer;
    }

    @Override
    public void showClickAdTagView() {
        clickAdTag.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleBottomAdShow(AdWorker adWorker) {
        bottomAdContainer.removeAllViews();
        // The activity is passed to showDefault; this view only empties the container and makes it
        // visible.
        adWorker.showDefault(activity);
        bottomAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderContinueBtn(boolean enable) {
        continueBtn.setEnabled(enable);
        // A disabled button is drawn at half opacity as well as not taking taps.
        continueBtn.setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    public void setContinueBtnText(String text) {
        continueBtn.setText(text);
    }
}
