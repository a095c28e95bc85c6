/*
 * Gives a RelativeLayout a height derived from its width and a width-to-height ratio, with an
 * optional 16:9 default taken from XML. Only a height spec that is not EXACTLY is replaced, and
 * setRatio triggers a new layout so the change is applied.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.R;

public class RatioFrameLayout extends RelativeLayout {

    public static float noRatio = -1;
    /**
     * Public and read on every measure; values of zero or less switch the ratio off and leave
     * RelativeLayout's own measuring.
     */
    public float ratio = noRatio;

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        ratio = typedArray.getFloat(R.styleable.RatioFrameLayout_frame_ratio, noRatio);

        boolean defaultRatio = typedArray.getBoolean(R.styleable.RatioFrameLayout_frame_default_ratio, false);
        // The 16:9 default applies only when frame_ratio was not given or equals noRatio, so an
        // explicit ratio takes priority.
        if (ratio == noRatio && defaultRatio) {
            ratio = 16 / 9f;
        }

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newMeasureSpec = heightMeasureSpec;
        boolean heightIsExactly = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // For example, width 720 with ratio 2 becomes an exact height of 360; the truncating cast
        // drops any fraction, so 16/9 on 1080 gives 607.
        if (!heightIsExactly && ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / ratio);
            newMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, newMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
