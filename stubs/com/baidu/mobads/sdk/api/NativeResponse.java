// Stand-in for the Baidu mobads SDK (not served): a blank native ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {

    String getECPMLevel();

    int getStyleType();

    void biddingSuccess(String ecpm);

    void biddingFail(String reason);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }
}
