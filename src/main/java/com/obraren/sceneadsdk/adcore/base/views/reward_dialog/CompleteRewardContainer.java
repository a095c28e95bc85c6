package com.obraren.sceneadsdk.adcore.base.views.reward_dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import unnamed.DayRewardListener;
import unnamed.RewardContainer;

/** Every day reward is claimed: the dialog only lets the user leave the page. */
public class CompleteRewardContainer extends LinearLayout implements RewardContainer {
    public final TextView leaveBtn;

    public CompleteRewardContainer(Context context, AttributeSet attrs, DayRewardListener listener) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Translucent black: alpha 0xCC is 204/255, about 80%, so the page behind stays faintly
        // visible.
        setBackgroundColor(0xCC000000);
        leaveBtn = addText(this, 18f, Color.WHITE, 0xFF43A047);
        leaveBtn.setText("OK");
        // Leaving dismisses the dialog first and then closes the activity; the listener must not
        // be null.
        leaveBtn.setOnClickListener(v -> {
            listener.onDismiss();
            listener.closeActivity();
        });
    }

    /**
     * Shared with the other reward containers. It appends a centred text view to parent, with
     * padding scaled by screen density.
     */
    static TextView addText(ViewGroup parent, float size, int color, int background) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // A background of 0 (fully transparent) means none is set, so the view keeps its default
        // background.
        if (background != 0) {
            tv.setBackgroundColor(background);
        }
        // 10 dp in pixels. At density 3.0 this is 30 px, giving 60 px at the sides and 30 px at
        // top and bottom.
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same spacing separates each view from the one above it.
        lp.topMargin = pad;
        parent.addView(tv, lp);
        return tv;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * In this state nothing from the bean is shown.
     */
    @Override
    public void bind(AdModuleExcitationBean excitationBean) {
    }
}
