package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.xm.ark.R;

/** The page-failed cover: one button that loads the page again. */
public class CommonErrorView extends FrameLayout {
    private final Button refreshButton;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code rather than inflated, so no layout file is needed; attrs reach only the
        // FrameLayout.
        refreshButton = new Button(context);
        refreshButton.setText(R.string.scenesdk_web_retry);
        addView(refreshButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Replaces any earlier listener; the button does nothing but show itself until one is set.
     */
    public void setRefrshBtClickListner(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
