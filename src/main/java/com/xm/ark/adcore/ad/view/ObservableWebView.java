package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/** The SDK's web view: a JS-bridge web view that tells its callback when the page scrolls. */
public class ObservableWebView extends DWebView {
    private ScrollChangedCallback scrollCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page's bridge object, under the default namespace. */
    public void setJavascriptInterface(Object bridge) {
        // Same as addJavascriptInterface: both register the object under the default namespace.
        addJavascriptObject(bridge, null);
    }

    public void addJavascriptInterface(Object bridge) {
        addJavascriptObject(bridge, null);
    }

    public void setOnScrollChangedCallback(ScrollChangedCallback callback) {
        scrollCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The web view handles the scroll first; the callback runs afterwards.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            // Reports the change, not the position: scrolling from y 100 to 160 gives dy 60, and
            // scrolling back up gives a negative dy.
            scrollCallback.onScroll(l - oldl, t - oldt);
        }
    }

    public interface ScrollChangedCallback {
        void onScroll(int dx, int dy);
    }
}
