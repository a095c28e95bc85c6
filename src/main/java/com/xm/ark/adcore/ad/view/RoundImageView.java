/*
 * Draws an ImageView through a rounded-rectangle mask. The corner radii come from XML, from custom
 * pixel corners, or from half the width. The constructor reads the radii and sets up two paints,
 * onSizeChanged rebuilds clipPath for the new bounds, and draw composites the image onto that path
 * with SRC_IN. Corner changes made through the setters are read only in onSizeChanged, so they
 * show after the next size change.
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
import android.widget.ImageView;

import com.xm.ark.R;

/**
 *
 * 圆角ImageView
 *
 */
public class RoundImageView extends ImageView {
    public final Paint imagePaint = new Paint();
    public final Paint backPaint = new Paint();

    public float radius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public Path clipPath;
    public RectF bounds;
    public float[] radii;
    public boolean customCorners = false;
    public boolean autoCircle = false;

    /**
     * Custom corner radii in px, used only when customCorners is set and autoCircle is not.
     */
    public int cusBottomRight;//右下
    public int cusTopRight;//右上
    public int cusBottomLeft;//左下
    public int cusTopLeft;//左上


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // imgRadius, 0 when absent, is the fallback for each corner attribute that is not given.
        this.radius = typedArray.getDimension(R.styleable.RoundImageView_imgRadius, 0F);
        this.topLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_imgTopLeftRadius, this.radius);
        this.topRightRadius = typedArray.getDimension(R.styleable.RoundImageView_imgTopRightRadius, this.radius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_imgBottomLeftRadius, this.radius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RoundImageView_imgBottomRightRadius, this.radius);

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

        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setDither(true);
        this.imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        this.backPaint.setAntiAlias(true);
        this.backPaint.setDither(true);
        this.backPaint.setColor(0xFF000000);

        cusBottomRight = 0;
        cusTopRight = 0;
        cusBottomLeft = 0;
        cusTopLeft = 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.clipPath.reset();
        bounds.set(0F, 0F, w, h);
        if (autoCircle) {
            // autoCircle takes precedence over custom corners. r is half the width by integer
            // division, so width 101 gives 50, and the result is a full circle only for a square
            // view.
            int r = w / 2;
            this.radii = new float[]{
                    r, r,
                    r, r,
                    r, r,
                    r, r,
            };
        } else if (customCorners) {
                // Once replaced here, the XML radii are not restored; later size changes keep
                // using the custom or circle values.
                this.radii = new float[]{
                        cusTopLeft, cusTopLeft,
                        cusTopRight, cusTopRight,
                        cusBottomRight, cusBottomRight,
                        cusBottomLeft, cusBottomLeft,
                };

        }
        this.clipPath.addRoundRect(this.bounds, radii, Path.Direction.CW);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The first layer receives the opaque path shape. The second layer uses SRC_IN, so when it
        // is composited the image survives only where the path was drawn.
        canvas.saveLayer(this.bounds, this.backPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(this.clipPath, this.backPaint);
        canvas.saveLayer(this.bounds, this.imagePaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * Parameters are in the order top-left, bottom-left, top-right, bottom-right, unlike the radii
     * array; the mask is not rebuilt until onSizeChanged runs again.
     */
    public void setCorners(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        customCorners = true;
        cusBottomLeft = bottomLeft;
        cusTopLeft = topLeft;
        cusTopRight = topRight;
        cusBottomRight = bottomRight;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setAutoCircle(boolean isAuto) {
        // Like setCorners, this takes effect only at the next onSizeChanged.
        this.autoCircle = isAuto;
    }

    public void setCusCorner(int corner) {
        customCorners = true;
        // Passes the same px value for all four corners.
        setCorners(corner, corner, corner, corner);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
