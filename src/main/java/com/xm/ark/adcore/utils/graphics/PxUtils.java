package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class PxUtils {

    public static int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
