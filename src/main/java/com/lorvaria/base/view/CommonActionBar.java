package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvaria.cleaner.widget.BaseCustomTitleBar;

/** The pages' title bar under the name the view holders use. */
public class CommonActionBar extends BaseCustomTitleBar {

    /**
     * For building in code.
     */
    public CommonActionBar(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML layouts.
     */
    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
