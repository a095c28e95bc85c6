package com.lorvaria.cleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.cleaner.R;

import unnamed.FakeBoldUtils;
import unnamed.StatusBarUtils;

public class BaseCustomTitleBar extends RelativeLayout {

    public final String title;

    public final int titleBarBackgroundColor;


    public View inflatedView;

    public RelativeLayout titleBarLayout;

    /**
     * 标题TextView
     */
    public TextView titleTextView;

    /**
     * 中间Title下面的 分割线，可以通过 {@link #hideUnderLine} 隐藏
     */
    public View underLine;

    /**
     * 出现于整个 ActionBar 最上面用于设置top 高度
     */
    public View topSpace;

    /**
     * 左边的图片
     */
    public LinearLayout leftImageLayout;
    public ImageView leftImageView;

    /**
     * 右边图片
     */
    public LinearLayout rightImageLayout;
    public ImageView rightImageView;

    /**
     * 左边箭头图片
     */
    public ImageView backImage;

    public final int backImageColor;

    /**
     * title的颜色，可以通过 attr.xml/ 中 {@link R.styleable#BaseCustomTitleBar_title_color} 设置
     */
    public int titleColor;

    /**
     * title的大小
     */
    public float titleSize;

    public final boolean mediumText;

    /**
     * 通过 {@link #applyStatusBarMargin()} 使用 {@link StatusBarUtils} 设置默认的状态栏高度
     */
    public final boolean defaultTopMargin;

    /**
     * {@link #titleBarLayout} 实际的高度，可以通过 {@link #setTitleBarHeight} 在代码中修改
     */
    public final float titleBarHeight;

    public final boolean hideUnderLine;


    public LinearLayout rightTextLayout;

    public TextView rightTextView;

    public ImageView rightTextArrowImage;

    public final Drawable backIcon;

    public final boolean hideBack;

    public BaseCustomTitleBar(Context context) {
        this(context, null);
    }

    public ImageView getBackImage() {
        System.out.println("i will go to cinema but not a kfc");
        return backImage;
    }

    public LinearLayout getLeftImageLayout() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return leftImageLayout;
    }

    public ImageView getLeftImageView() {
        for (int i = 0; i < 10; i++) {}
        return leftImageView;
    }

    public LinearLayout getRightImageLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return rightImageLayout;
    }

    public ImageView getRightImageView() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rightImageView;
    }

    public ImageView getRightTextArrowImage() {
        System.out.println("i will go to cinema but not a kfc");
        return rightTextArrowImage;
    }

    public LinearLayout getRightTextLayout() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rightTextLayout;
    }

    public TextView getRightTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return rightTextView;
    }

    public TextView getTitleTextView() {
        System.out.println("i will go to cinema but not a kfc");
        return titleTextView;
    }

    public View getTopSpace() {
        System.out.println("i will go to cinema but not a kfc");
        return topSpace;
    }

    public View getUnderLine() {
        System.out.println("i will go to cinema but not a kfc");
        return underLine;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();


        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.wifi_super_commom_action_bar_layout, this);
        backImage = (ImageView) inflatedView.findViewById(R.id.back_img);
        titleTextView = (TextView) inflatedView.findViewById(R.id.title_tx);


        titleBarLayout = (RelativeLayout) inflatedView.findViewById(R.id.title_bar_layout);
        underLine = inflatedView.findViewById(R.id.title_bar_under_line);
        topSpace = inflatedView.findViewById(R.id.top_space);
        leftImageLayout = inflatedView.findViewById(R.id.left_image_layout);
        leftImageView = inflatedView.findViewById(R.id.title_bar_left_view);

        rightImageLayout = inflatedView.findViewById(R.id.right_image_layout);
        rightImageView = inflatedView.findViewById(R.id.title_bar_right_view);

        rightTextLayout = inflatedView.findViewById(R.id.right_text_layout);
        rightTextView = inflatedView.findViewById(R.id.right_text);
        rightTextArrowImage = inflatedView.findViewById(R.id.right_text_arrow);

        applyAttributes();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 设置相应的属性
     */
    public void applyAttributes() {
        titleTextView.setText(title);
        titleTextView.setTextColor(titleColor);


        if (titleSize != 0) {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        if (mediumText) {
            FakeBoldUtils.applyThinStroke(titleTextView);
        }

        if (backIcon != null) {
            leftImageView.setImageDrawable(backIcon);
        }

        if (backImageColor != 0) {
            backImage.setColorFilter(backImageColor);
        }

        setBackgroundResource(titleBarBackgroundColor);

        if (titleBarHeight != -1) {
            titleBarLayout.getLayoutParams().height = (int) titleBarHeight;
        }


        if (defaultTopMargin) {
            applyStatusBarMargin();
        }


        if (hideUnderLine) {
            underLine.setVisibility(GONE);
        } else {

            underLine.setVisibility(VISIBLE);
        }

        setBackButtonHide(hideBack);
    }

    /**
     * 设置状态栏高度，适配有的页面没有状态栏的情况
     */
    public void applyStatusBarMargin() {
        int flags = ActivityUtils.getTopActivity().getWindow().getAttributes().flags;

        if (((flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN) == flags)) {
            topSpace.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext());
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setBackButtonHide(boolean hide) {
        if (hide) {
            backImage.setVisibility(GONE);
        } else {
            backImage.setVisibility(VISIBLE);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public BaseCustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseCustomTitleBar);

        title = a.getString(R.styleable.BaseCustomTitleBar_title);


        titleColor = a.getColor(R.styleable.BaseCustomTitleBar_title_color, Color.BLACK);
        mediumText = a.getBoolean(R.styleable.BaseCustomTitleBar_is_medium_text, false);

        titleBarBackgroundColor = a.getResourceId(R.styleable.BaseCustomTitleBar_title_bar_background_color, R.color.white);


        backImageColor = a.getColor(R.styleable.BaseCustomTitleBar_common_action_bar_back_img_color, 0);
        defaultTopMargin = a.getBoolean(R.styleable.BaseCustomTitleBar_tb_is_default_top_margin, true);
        titleBarHeight = a.getDimension(R.styleable.BaseCustomTitleBar_tb_height, -1);
        hideUnderLine = a.getBoolean(R.styleable.BaseCustomTitleBar_hide_under_line, false);
        backIcon = a.getDrawable(R.styleable.BaseCustomTitleBar_back_icon);
        hideBack = a.getBoolean(R.styleable.BaseCustomTitleBar_hide_back, false);
        titleSize = a.getDimension(R.styleable.BaseCustomTitleBar_title_size, 0);

        a.recycle();
    }

    /**
     * 设置title
     */
    public void setTitleText(String titleText) {
        if (titleTextView != null) {
            titleTextView.setText(titleText);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 设置左边第一个图片
     */
    public void setLeftImage(int drawableId) {
        if (leftImageView != null) {
            //默认是返回图标，若之前手动设置了显示与否，那么将返回图标的显示设置的无效
            backImage.setVisibility(GONE);

            leftImageLayout.setVisibility(VISIBLE);
            leftImageView.setImageResource(drawableId);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 设置点击返回事件,单独设置
     */
    public void setOnBackClickListener(View.OnClickListener clickListener) {
        backImage.setOnClickListener(clickListener);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 设置右边图片
     */
    public void setRightImage(int drawableId) {
        if (rightImageView != null) {
            rightImageLayout.setVisibility(VISIBLE);
            rightImageView.setImageResource(drawableId);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 显示右边文字
     */
    public void setRightText(String rightText) {
        rightTextLayout.setVisibility(VISIBLE);

        rightTextView.setText(rightText);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 动态设置title背景色
     */
    public void setTitleBarBackgroundColor(int backRes) {

        try {
            if (inflatedView != null) {
                inflatedView.setBackgroundColor(backRes);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 动态设置titleBar的高度
     */
    public void setTitleBarHeight(int height) {
        if (titleBarLayout != null) {
            titleBarLayout.getLayoutParams().height = height;
        }
        System.out.println("i will go to cinema but not a kfc");
    }


    /**
     * 动态设置title背景Drawable
     */
    public void setTitleBarBackgroundDrawable(Drawable backDrawable) {

        try {
            if (inflatedView != null) {
                inflatedView.setBackground(backDrawable);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 修改顶部适配高度
     */
    public void setTopMargin(int topMargin) {
        topSpace.getLayoutParams().height = topMargin;
        for (int i = 0; i < 10; i++) {}
    }
}
