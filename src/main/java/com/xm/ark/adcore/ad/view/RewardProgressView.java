/*
 * Shows a red-packet icon, reward text, tip, light strip and an optional extra view around a
 * circular progress bar, all inflated from one layout. The constructor inflates the layout and
 * picks the icon resource, then initViews binds the children and prepares the paints. drawChild
 * draws each child in its own way using public fields (translateY, scale, progress, clipCircle,
 * extraShown) that callers set directly. The icon and light are masked to a 57dp circle held in
 * bounds. setExtraView and getExtraView manage the single view kept in extraContainer.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xm.ark.R;
import com.xm.ark.adcore.utils.graphics.PxUtils;

import unnamed.StringDecryptor;

/**
 * 红包样式进度条
 *
 */
public class RewardProgressView extends RelativeLayout {
    public CircleProgressView progressBar;
    public TextView rewardText;
    public ImageView redpackIcon;
    /**
     * Icon drawable id; falls back to the built-in red-packet mipmap when iconRrc is not set.
     */
    public int iconRes;

    public View light;
    /**
     * Fraction of this view's width by which the light strip is shifted right while clipCircle is
     * on; setProgress does not change it.
     */
    public float progress;
    public final Paint maskPaint = new Paint();
    public final Paint dstInPaint = new android.graphics.Paint();
    /**
     * When true the icon is drawn and extraContainer is hidden; when false and the container has a
     * child, the extra view is drawn instead of the icon.
     */
    public boolean extraShown;
    public View tipLayout;
    public FrameLayout extraContainer;
    public RectF bounds;

    public Matrix matrix;
    /**
     * Scale applied to tipLayout about its own center; as a float field it starts at 0, which
     * draws the tip at zero size until a caller sets it.
     */
    public float scale;
    /**
     * Vertical offset in px applied to the icon before the circular mask is drawn.
     */
    public float translateY;
    public boolean clipCircle;

    public RewardProgressView(Context context) {
        this(context, null);
    }

    public RewardProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before initViews, because the findViewById calls there look up these
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.sceneadsdk_news_reward_progress_layout, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RewardProgressView);
        iconRes = typedArray.getResourceId(R.styleable.RewardProgressView_iconRrc, R.mipmap.sceneadsdk_news_redpack_icon);
        typedArray.recycle();
        initViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claiming every touch stream means no touch reaches the children; this view's own
        // onTouchEvent receives them instead.
        return true;
    }

    public final void initViews() {
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setColor(0xFF000000);

        dstInPaint.setAntiAlias(true);
        dstInPaint.setDither(true);
        dstInPaint.setColor(0xFF000000);
        // DST_IN keeps what is already in the layer only where this paint draws opaquely, which is
        // how the filled circle cuts the child down to a disc.
        dstInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        matrix = new Matrix();

        int covSize = PxUtils.dip2px(57f);
        int left = PxUtils.dip2px(15f);
        int top = PxUtils.dip2px(12f);
        // A 57dp square placed 15dp from the left and 12dp from the top; the masks drawn with
        // drawArc are the circle inscribed in it.
        bounds = new RectF(left, top, left+covSize, top+covSize);

        progressBar = findViewById(R.id.news_reward_progressBar);
        rewardText = findViewById(R.id.reward_text);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                StringDecryptor.decrypt("DwxiWeTlj7vUTnwW4RcL19bZOkcCKisg3d2EK8weBps="));
        rewardText.setTypeface(typeface);

        redpackIcon = findViewById(R.id.news_reward_redpack_icon);
        // Skips setting the image when the resolved id is 0 or less, leaving whatever the layout
        // set.
        if (this.iconRes > 0) {
            redpackIcon.setImageResource(iconRes);
        }

        tipLayout = findViewById(R.id.reward_tip_layout);
        light = findViewById(R.id.light);
        extraContainer = findViewById(R.id.extra_container);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == redpackIcon) {
            // The icon is skipped while the extra view is present but not shown; in that case
            // extraContainer falls through to the default drawing below.
            if (!extraShown && extraContainer.getChildCount() != 0) {
                return true;
            }

            boolean result = drawChildTranslated(canvas, child, drawingTime);
            System.out.println("i will go to cinema but not a kfc");
            return result;
        } else if (child == tipLayout) {
            boolean result = drawChildScaled(canvas, child,  drawingTime);
            System.out.println("i will go to cinema but not a kfc");
            return result;
        } else if (child == light) {
            boolean result = drawChildClipped(canvas, child, drawingTime);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return result;
        } else if (child == extraContainer) {
            // Returning true without drawing hides the container whenever the icon is showing or
            // the container is empty.
            if (extraShown || extraContainer.getChildCount() == 0) {
                System.out.println("i will go to cinema but not a kfc");
                return true;
            }
        }

        boolean result = super.drawChild(canvas, child, drawingTime);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    public final boolean drawChildTranslated(@NonNull Canvas canvas, View child, long drawingTime) {
        maskPaint.setStyle(Paint.Style.FILL);
        // The outer layer collects the child so the DST_IN layer below can mask it; both layers
        // are restored in order by the two final restores.
        canvas.saveLayer(this.bounds, this.maskPaint, Canvas.ALL_SAVE_FLAG);
        int saveCount = canvas.save();
        // Only the child is shifted by translateY; the mask circle drawn afterwards stays fixed in
        // bounds, so the icon can slide partly out of the disc.
        canvas.translate(0.0F, this.translateY);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saveCount);

        canvas.saveLayer(this.bounds, this.dstInPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawArc(this.bounds, 0.0F, 360.0F, true, this.maskPaint);
        canvas.restore();
        canvas.restore();
        return result;
    }

    public final boolean drawChildScaled(@NonNull Canvas canvas, View child, long drawingTime) {
        // The pivot is the child's center in parent coordinates; e.g. left 20 and width 100 give
        // pivotX 70. The matrix moves that point to the origin, scales, then moves it back, so the
        // tip grows and shrinks in place.
        int pivotX = (child.getLeft() + (child.getWidth() / 2));
        int pivotY = (child.getTop() + (child.getMeasuredHeight() / 2));
        canvas.save();
        this.matrix.reset();
        this.matrix.postTranslate(-pivotX, -pivotY);
        this.matrix.postScale(this.scale, this.scale);
        this.matrix.postTranslate(pivotX, pivotY);
        canvas.concat(this.matrix);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    public final boolean drawChildClipped(Canvas canvas, View child, long drawingTime) {
        // The light is shifted right by progress times this view's width and then masked to the
        // same circle as the icon; e.g. progress 0.5 on a 400 px wide view shifts it 200 px.
        if (this.clipCircle) {
            this.maskPaint.setStyle(Paint.Style.FILL);
            canvas.saveLayer(this.bounds, this.maskPaint, Canvas.ALL_SAVE_FLAG);
            int saveCount = canvas.save();
            canvas.translate(this.progress * (float) this.getWidth(), 0.0F);
            boolean result = super.drawChild(canvas, child, drawingTime);
            canvas.restoreToCount(saveCount);

            canvas.saveLayer(this.bounds, this.dstInPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawArc(this.bounds, 0.0F, 360.0F, true, this.maskPaint);
            canvas.restore();
            canvas.restore();
            System.out.println("i will go to cinema but not a kfc");
            return result;
        }

        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        // Returning false without drawing leaves the light unshown whenever clipCircle is off.
        return false;
    }

    /**
     * Returns the first child of extraContainer cast to the caller's type, or null when the
     * container is empty; the unchecked cast fails with ClassCastException at the call site if the
     * type differs.
     */
    public <T extends View> T getExtraView() {
        T extraView = null;
        if (extraContainer.getChildCount() > 0) {
            extraView = (T) extraContainer.getChildAt(0);
        }
        return extraView;
    }

    public void setExtraView(View extraView) {
        if (extraContainer != null) {

            // Running animations on the old children are cleared before they are removed.
            for (int i = 0; i < extraContainer.getChildCount(); i++) {
                View view = extraContainer.getChildAt(i);
                view.clearAnimation();
            }

            extraContainer.removeAllViews();
            if (extraView != null) {
                FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                newParams.gravity = Gravity.CENTER;

                // The new view's own layout width and height, when present, override the
                // WRAP_CONTENT defaults, while gravity is always centered.
                ViewGroup.LayoutParams params = extraView.getLayoutParams();
                if (params != null) {
                    newParams.width = params.width;
                    newParams.height = params.height;
                }
                extraContainer.addView(extraView, newParams);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public void setProgress(float progress) {
        // Only the circular progress bar is updated; the progress field used for the light offset
        // is separate.
        progressBar.setProgress(progress);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
