// Stand-in for the contrarywind WheelView (not served): a wheel whose content moves by the fling it is given.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    private float totalScrollY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the wheel by a fling of the given speed (pixels per second), over a tenth of a second. */
    public void scrollBy(float velocityY) {
        totalScrollY -= velocityY / 10f;
        invalidate();
    }
}
