package com.obraren.sceneadsdk.adcore.base.views.reward_dialog;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DayRewardListener;

/** The completed state in the second pop-up style (bounced style 1). */
public class CompleteRewardContainer2 extends CompleteRewardContainer {

    public CompleteRewardContainer2(Context context, AttributeSet attrs, DayRewardListener listener) {
        super(context, attrs, listener);
        // Replaces the black set by the parent constructor with translucent dark blue, so it must
        // run after super.
        setBackgroundColor(0xCC0D47A1);
    }
}
