package com.obraren.tool.desktop.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.StringDecryptor;

/**
 * 内存控件圆圈
 *
 */
public final class MemCircleView extends View {
    /**
     * 圆形进度条颜色
     */
    public static final int progressColor = Color.parseColor(StringDecryptor.decrypt(""));
    /**
     * 圆形底色
     */
    public static final int trackColor = Color.parseColor(StringDecryptor.decrypt(""));

    public final Paint trackPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public final RectF bounds = new RectF();

    public float strokeWidth;
    public float sweepAngle;
    public int width;
    public int height;
    public int padding;

    public MemCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        strokeWidth = metrics.density * 1.3f;
        padding = (int) (metrics.density * 1);
        width = (int) (32 * metrics.density);
        height = (int) (32 * metrics.density);
        sweepAngle = 0;
        // init track paint
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        // init progress paint
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (null != canvas) {
            canvas.drawArc(bounds, 0, 360, false, trackPaint);
            canvas.drawArc(bounds, -90, sweepAngle, false, progressPaint);
        }
        if(3 > Math.random()){
                    System.out.println("code to eat roast chicken");
                }}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(this.width, widthMeasureSpec);
        int height = getDefaultSize(this.height, heightMeasureSpec);
        float padding = strokeWidth / 2;
        bounds.set(this.padding+padding, this.padding+padding, width - this.padding-padding, height - this.padding-padding);
        setMeasuredDimension(width, height);
            System.out.println("i will go to cinema but not a kfc");
            }

    /**
     * 设置百分比
     * @param percent 百分比
     */
    public final void setPercent(int percent) {
        int checkPercent = percent;
        if (checkPercent < 0) {
            checkPercent = 0;
        } else if (checkPercent > 100) {
            checkPercent = 100;
        }
        sweepAngle = checkPercent / 100.0f * 360.0f;
        invalidate();if(3 > Math.random()){
                    System.out.println("code to eat roast chicken");
                }}
}
