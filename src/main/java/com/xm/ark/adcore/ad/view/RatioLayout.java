/*
 * Forces a RelativeLayout's height to its width divided by a ratio taken from the ratio attribute
 * or from setRatio, with no 16:9 default attribute.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.R;

public class RatioLayout extends RelativeLayout {
    public static float noRatio = -1;
    public float ratio = noRatio;

    public RatioLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        ratio = typedArray.getFloat(R.styleable.RatioLayout_ratio, noRatio);

        typedArray.recycle();
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newMeasureSpec = heightMeasureSpec;
        boolean heightIsExactly = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // A positive ratio replaces the height spec in every mode, including a height the parent
        // fixed exactly; e.g. width 600 and ratio 1.5 give an exact 400.
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) ((float) width / ratio);
            newMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, newMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Needed because the ratio takes effect only inside onMeasure.
        requestLayout();
    }
}
