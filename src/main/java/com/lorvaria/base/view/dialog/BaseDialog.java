package com.lorvaria.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/** The app's plain dialog: no title, and initWindow() lays it out full width on a clear background. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Must run before any content view is set, since window features cannot be requested
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Callers run this after setContentView; with no window it does nothing.
     */
    public void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
