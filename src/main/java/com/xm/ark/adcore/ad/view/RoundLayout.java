/*
 * Clips a RelativeLayout and its children to a rounded rectangle filled with a background color.
 * Radii and color come only from XML and are fixed into radii in the constructor. onSizeChanged
 * sizes clipPath to the view, and dispatchDraw paints the color and then the children, masked by
 * that path.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.xm.ark.R;

/**
 * 圆角布局
 *
 */
public class RoundLayout extends RelativeLayout {
    public final Paint childPaint = new Paint();
    public final Paint backPaint = new Paint();

    /**
     * Color filled under the children inside the rounded shape; white when backColor is not set.
     */
    public int backColor;
    public float radius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public Path clipPath;
    public RectF bounds;
    public float[] radii;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);

        // radius, 0 when absent, is the fallback for any corner attribute that is not given, so
        // one attribute can round all four corners.
        this.radius = typedArray.getDimension(R.styleable.RoundLayout_radius, 0F);
        this.topLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_topLeftRadius, this.radius);
        this.topRightRadius = typedArray.getDimension(R.styleable.RoundLayout_topRightRadius, this.radius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomLeftRadius, this.radius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomRightRadius, this.radius);
        this.backColor = typedArray.getColor(R.styleable.RoundLayout_backColor, 0xFFFFFFFF);

        typedArray.recycle();

        this.clipPath = new Path();
        this.bounds = new RectF();
        // Path.addRoundRect expects the corners in the order top-left, top-right, bottom-right, bottom-left
        this.radii = new float[]{
                this.topLeftRadius, this.topLeftRadius,
                this.topRightRadius, this.topRightRadius,
                this.bottomRightRadius, this.bottomRightRadius,
                this.bottomLeftRadius, this.bottomLeftRadius,
        };
        this.childPaint.setAntiAlias(true);
        this.childPaint.setDither(true);
        this.childPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        this.backPaint.setAntiAlias(true);
        this.backPaint.setDither(true);
        this.backPaint.setColor(backColor);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is reset first, so every size change rebuilds clipPath from a single rounded
        // rectangle.
        bounds.set(0, 0, w, h);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, this.radii, Path.Direction.CW);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path drawn in the first layer is the mask. The second layer composites with SRC_IN,
        // so the color fill and the children show only inside the rounded shape and the corners
        // stay transparent.
        canvas.saveLayer(this.bounds, this.backPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(this.clipPath, this.backPaint);
        canvas.saveLayer(this.bounds, this.childPaint, Canvas.ALL_SAVE_FLAG);
        // Filling backColor first gives the children an opaque background that is masked along
        // with them.
        canvas.drawColor(backColor);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

}
