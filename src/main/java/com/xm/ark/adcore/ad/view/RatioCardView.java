/*
 * Sizes a CardView's height from its width using a width-to-height ratio read from XML attributes
 * or set at runtime. The constructor resolves the ratio once. onMeasure turns it into an exact
 * height spec when the parent has not fixed the height. The setters store a new ratio and request
 * a layout pass so the change is measured.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.xm.ark.R;

/**
 * 按照宽高比计算高度的CardView
 *
 */
public class RatioCardView extends CardView {

    /**
     * 无效高宽比
     */
    public static float NO_RATIO = -1f;

    /**
     * Width divided by height; any value of zero or less leaves measuring entirely to CardView.
     */
    private float mRatio = NO_RATIO;

    public RatioCardView(@NonNull Context context) {
        this(context, null);
    }

    public RatioCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioCardView);
        mRatio = typedArray.getFloat(R.styleable.RatioCardView_card_view_ratio, NO_RATIO);

        // The 16:9 default is used only when the ratio attribute is absent or equals NO_RATIO, so
        // an explicit card_view_ratio wins over card_view_default_ratio.
        boolean defaultRatio = typedArray.getBoolean(R.styleable.RatioCardView_card_view_default_ratio, false);
        if (mRatio == NO_RATIO && defaultRatio) {
            mRatio = 16 / 9f;
        }

        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newMeasureSpec = heightMeasureSpec;
        boolean heightIsExactly = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        // An EXACTLY height from the parent is kept as is. Otherwise a positive ratio sets the
        // height, e.g. width 1080 with ratio 16/9 gives 1080 / 1.777… = 607.5, truncated to an
        // exact 607 px.
        if (!heightIsExactly && mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / mRatio);
            newMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, newMeasureSpec);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 宽高由本身决定
     */
    public void setNoRatio() {
        mRatio = NO_RATIO;
        // A new layout is requested because the stored ratio is read only during measurement.
        requestLayout();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 设置自身高宽比
     */
    public void setRatio(float ratio) {
        this.mRatio = ratio;
        requestLayout();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
