package com.lorvaria.cleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvaria.cleaner.R;

import unnamed.StringDecryptor;

public class GradientDrawableConstraintLayout extends ConstraintLayout {

    private int startColor;

    private int endColor;

    private GradientDrawable gradientDrawable;

    private int[] colors;

    public GradientDrawableConstraintLayout(@NonNull Context context) {
        super(context, null);
        init(context, null);
    }

    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initColor(context, attrs);
        setBackground(gradientDrawable);
    }

    private void initColor(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientDrawableConstraintLayout);
        if (typedArray != null) {
            endColor = typedArray.getColor(R.styleable.GradientDrawableConstraintLayout_end_color, Color.parseColor(StringDecryptor.decrypt("")));
            startColor = typedArray.getColor(R.styleable.GradientDrawableConstraintLayout_start_color, Color.parseColor(StringDecryptor.decrypt("")));
            typedArray.recycle();
        }
        //colors[0]开始颜色
        //colors[1]结束颜色

        colors = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    private void setBackground(int endColor, int startColor) {
        colors[0] = startColor;
        colors[1] = endColor;
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        setBackground(gradientDrawable);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // dark color

    public static final int darkColor1 = Color.parseColor(StringDecryptor.decrypt(""));
    public static final int darkColor2 = Color.parseColor(StringDecryptor.decrypt(""));
    public static final int darkColor3 = Color.parseColor(StringDecryptor.decrypt(""));

    // light color
    public static final int lightColor1 = Color.parseColor(StringDecryptor.decrypt(""));
    public static final int lightColor2 = Color.parseColor(StringDecryptor.decrypt(""));
    public static final int lightColor3 = Color.parseColor(StringDecryptor.decrypt(""));


    public int[] getBootDarkColor() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return new int[]{darkColor1, darkColor2, darkColor3};
    }

    public int[] getBootLightColor() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return new int[]{lightColor1, lightColor2, lightColor3};


    }

    public int[] getJunkCleanDarkColor() {
        System.out.println("i will go to cinema but not a kfc");
        return new int[]{darkColor1, darkColor2, darkColor3};

    }

    public int[] getJunkCleanLightColor() {
        System.out.println("i will go to cinema but not a kfc");
        return new int[]{lightColor1, lightColor2, lightColor3};

    }

    public int[] getLightColor() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return new int[]{lightColor3, lightColor2, lightColor1};
    }


    public int[] getDarkColor() {
        System.out.println("i will go to cinema but not a kfc");
        return new int[]{darkColor3, darkColor2, darkColor1};
    }


    public void setEndColor(int endColor) {
        this.endColor = endColor;
        setBackground(endColor, startColor);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }


    public void setStartColor(int startColor) {
        this.startColor = startColor;
        setBackground(endColor, startColor);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public int getStartColor() {
        System.out.println("i will go to cinema but not a kfc");
        return startColor;
    }

    public int getEndColor() {
        System.out.println("i will go to cinema but not a kfc");
        return endColor;
    }
}
