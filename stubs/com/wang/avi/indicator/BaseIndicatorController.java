// Stand-in for AVLoadingIndicatorView 1.x (not served): the base of an indicator that draws on its target view and
// animates.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty here; the library declares draw abstract.
 */
public abstract class BaseIndicatorController {

    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    public int getWidth() {
        return target == null ? 0 : target.getWidth();
    }

    public int getHeight() {
        return target == null ? 0 : target.getHeight();
    }

    public void postInvalidate() {
        if (target != null) {
            target.postInvalidate();
        }
    }

    public void draw(Canvas canvas, Paint paint) {
    }

    public List<?> createAnimation() {
        return new ArrayList<>();
    }
}
