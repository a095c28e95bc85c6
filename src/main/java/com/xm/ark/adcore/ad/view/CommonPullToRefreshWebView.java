package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdData;
import unnamed.ResultListener;

/** Holds the SDK's web view; a pull (or autoRefresh) asks its listener to refresh the page while refreshing is on. */
public class CommonPullToRefreshWebView extends FrameLayout {
    private final ObservableWebView webView;
    private boolean refreshEnabled = true;
    /**
     * Set when a refresh starts and cleared only by onRefreshComplete. If the owner never calls
     * that, every later autoRefresh is ignored.
     */
    private boolean refreshing;
    private ResultListener refreshListener;

    public CommonPullToRefreshWebView(Context context) {
        this(context, null);
    }

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ObservableWebView getRefreshableView() {
        return webView;
    }

    /**
     * Turning refresh off does not stop a refresh already running.
     */
    public void setEnableRefresh_2(boolean enable) {
        refreshEnabled = enable;
    }

    /** The web page has no load-more: the setting is taken and has nothing to act on. */
    public void setEnableLoadMore_2(boolean enable) {
    }

    public void setOnRefreshListener_2(ResultListener listener) {
        refreshListener = listener;
    }

    public void autoRefresh() {
        // Refreshes only when enabled, not already refreshing and a listener is set; otherwise the
        // call is silently ignored.
        if (refreshEnabled && !refreshing && refreshListener != null) {
            // Set before the listener runs, so an autoRefresh made from inside the listener is
            // ignored.
            refreshing = true;
            refreshListener.onResult(new AdData());
        }
    }

    /**
     * The owner must call this when the page has reloaded, or no further refresh can start.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }
}
