package com.obraren.sceneadsdk.adcore.base.views.reward_dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import unnamed.DayRewardListener;
import unnamed.RewardContainer;

/** Day rewards are still to be claimed: stay to claim them, or leave the page. */
public class NoCompleteRewardContainer extends LinearLayout implements RewardContainer {
    public final TextView countView;
    public final TextView stayBtn;
    public final TextView leaveBtn;

    public NoCompleteRewardContainer(Context context, AttributeSet attrs, DayRewardListener listener) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        // A background of 0 leaves the count without a background of its own.
        countView = CompleteRewardContainer.addText(this, 40f, 0xFFFFD54F, 0);
        stayBtn = CompleteRewardContainer.addText(this, 18f, Color.WHITE, 0xFFFD5029);
        stayBtn.setText("Stay");
        // Staying only dismisses the dialog and keeps the activity open.
        stayBtn.setOnClickListener(v -> listener.onDismiss());
        leaveBtn = CompleteRewardContainer.addText(this, 16f, 0xFF333333, Color.WHITE);
        leaveBtn.setText("Leave");
        // Leaving dismisses the dialog first and then closes the activity.
        leaveBtn.setOnClickListener(v -> {
            listener.onDismiss();
            listener.closeActivity();
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bind(AdModuleExcitationBean excitationBean) {
        // A null bean clears the count rather than leaving the last value on screen.
        countView.setText(excitationBean == null ? "" : String.valueOf(excitationBean.getUsableAwardCount()));
    }
}
