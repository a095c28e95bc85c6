package com.lorvaria.cleaner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The scanning area of the CPU-cooler page; nothing tells its drawing, so it shows as its background. */
public class CleanerScaningView extends View {

    public CleanerScaningView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor is the one layout inflation uses.
     */
    public CleanerScaningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
