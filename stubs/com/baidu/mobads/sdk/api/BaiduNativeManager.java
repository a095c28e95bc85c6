// Stand-in for the Baidu mobads SDK (not served): no ad network is reached; a load answers with one blank ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;

public class BaiduNativeManager {

    /** A test's own call may set this to make the next loads answer "no ad". */
    public static volatile boolean noFill;

    private final Context context;
    private final String positionId;

    public BaiduNativeManager(Context context, String positionId) {
        this.context = context;
        this.positionId = positionId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (noFill) {
            listener.onNoAd(-1, "no fill");
            return;
        }
        // Answers at once; Baidu's SDK calls back after a network load.
        listener.onNativeLoad(Collections.<NativeResponse>singletonList(new XAdNativeResponse(positionId)));
    }

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int errCode, String errMsg);

        void onNativeLoad(java.util.List<NativeResponse> list);

        void onNoAd(int errCode, String errMsg);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
