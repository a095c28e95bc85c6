// Stand-in for the Baidu mobads SDK (not served): a blank content feed; no content server is reached. A request
// shows one blank item, counted as a content impression once the view is attached to a window.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {

    /** A test's own call may set this to make the next requests answer "no content". */
    public static volatile boolean noFill;

    private final CpuAdViewInternalStatusListener listener;
    private boolean requested;

    public CpuAdView(Context context, String appId, String channelId, Object requestParams,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        if (noFill) {
            listener.loadDataError("no content");
            return;
        }
        requested = true;
        if (isAttachedToWindow()) {
            listener.onContentImpression("1");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested) {
            listener.onContentImpression("1");
        }
    }

    /** True when the back key closed an open landing page; the blank feed opens none. */
    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }
}
