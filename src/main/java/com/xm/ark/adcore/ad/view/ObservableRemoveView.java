package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.view.View;

/** An empty view that tells its listener when it leaves the window, i.e. when its parent is removed. */
public class ObservableRemoveView extends View {

    private RemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Fires on every detach, including when the whole window goes away, and again after each
        // re-attach and detach.
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemoved();
        }
    }

    public interface RemoveListener {
        void onRemoved();
    }
}
