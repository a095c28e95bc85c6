// Stand-in for the Baidu mobads SDK (not served): the content view stays empty; no content server is reached.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, String channelId, Object requestParams,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        if (listener != null) {
            listener.loadDataError("no content");
        }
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
