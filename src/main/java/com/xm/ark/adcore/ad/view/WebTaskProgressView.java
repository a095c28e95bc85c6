package com.xm.ark.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The web-browse task's ring: moves to each new progress (0..100) with a short animation and runs the
 * complete runnable once it reaches 100.
 */
public class WebTaskProgressView extends CircleProgressView {
    /**
     * The last animated value; each new animation starts from here, so moving to 80 after 40
     * continues from 40 instead of restarting at 0.
     */
    private float current;
    private Runnable compleRunnable;
    private ValueAnimator animator;

    public WebTaskProgressView(Context context) {
        this(context, null);
    }

    public WebTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleRunnable(Runnable runnable) {
        compleRunnable = runnable;
    }

    public void setProgressWithAnim(float progress) {
        if (animator != null) {
            // A cancelled animation leaves current where it stopped, and the new one starts from
            // there.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(current, progress);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            current = (float) animation.getAnimatedValue();
            setProgress(current);
            // A target above 100 also triggers this, since current passes 100 on the way.
            if (current >= 100 && compleRunnable != null) {
                Runnable done = compleRunnable;
                // Cleared before running, so it fires once even though later frames stay at or
                // above 100, and the runnable may set a new one.
                compleRunnable = null;
                done.run();
            }
        });
        animator.start();
    }

    /**
     * Drops the runnable as well, so it cannot run after release even if progress later reaches
     * 100.
     */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        compleRunnable = null;
    }
}
