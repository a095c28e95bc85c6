// Stand-in for AVLoadingIndicatorView 1.x (not served): the base of an indicator that draws on its target view and
// animates. The app's shrunk copy named some members differently (oOOo0Oo/ooo0o/ooOOOo/ooO0O0O0/oo00OOO0); both
// names lead to the same work.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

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

    public int oOOo0Oo() {
        return getWidth();
    }

    public int ooo0o() {
        return getHeight();
    }

    public void ooOOOo() {
        postInvalidate();
    }

    public void draw(Canvas canvas, Paint paint) {
        ooO0O0O0(canvas, paint);
    }

    public void ooO0O0O0(Canvas canvas, Paint paint) {
    }

    public List<?> createAnimation() {
        return oo00OOO0();
    }

    public List<?> oo00OOO0() {
        return new ArrayList<>();
    }
}
