package com.xm.ark.support.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * A gift box that opens over the reward dialog; the listener is told when the opening ends.
 */
public class CommonRewardGiftView extends FrameLayout {
    private final View giftView;

    public CommonRewardGiftView(Context context) {
        super(context);
        giftView = new View(context);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.parseColor("#E53935"));
        box.setCornerRadius(24f);
        giftView.setBackground(box);
        // The box is 160 dp; at density 3 that is 480 px square, centred in the frame.
        int size = (int) (160 * context.getResources().getDisplayMetrics().density);
        addView(giftView, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * Shows the view, grows the box from a point to full size around its centre over 600 ms, then
     * hides the whole view again.
     */
    public void openGiftAnimation(IAnimationListener listener) {
        setVisibility(VISIBLE);
        ScaleAnimation open = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        open.setDuration(600);
        open.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden before onEnd runs, so the listener finds the gift already gone; a null
                // listener is allowed.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        giftView.startAnimation(open);
    }

    public interface IAnimationListener {
        void onEnd();
    }
}
