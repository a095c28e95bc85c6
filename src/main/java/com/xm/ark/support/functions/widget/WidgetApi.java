package com.xm.ark.support.functions.widget;

import android.content.DialogInterface;

/**
 * The SDK widget's entry types.
 */
public final class WidgetApi {

    /** Told when the widget guide dialog closes. */
    public interface CheckCallback extends DialogInterface.OnDismissListener {
    }
}
