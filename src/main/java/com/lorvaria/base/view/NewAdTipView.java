package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The tip shown over a page while its ad loads; hidden once the ad shows. */
public class NewAdTipView extends FrameLayout {
    public NewAdTipView(Context context) {
        super(context);
    }

    public NewAdTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GONE rather than INVISIBLE, so the tip stops taking space in the page's layout.
     */
    public void hide() {
        setVisibility(View.GONE);
    }
}
