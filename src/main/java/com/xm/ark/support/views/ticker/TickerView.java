package com.xm.ark.support.views.ticker;

import android.content.Context;
import android.util.AttributeSet;

import com.robinhood.ticker.TickerUtils;

/**
 * The SDK's rolling-number view, on the Ticker library; digits roll from one value to the next.
 */
public class TickerView extends com.robinhood.ticker.TickerView {

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Digits roll through the number list; characters outside that list change without
        // rolling.
        setCharacterLists(TickerUtils.provideNumberList());
    }
}
