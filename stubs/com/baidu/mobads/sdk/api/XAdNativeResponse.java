// Stand-in for the Baidu mobads SDK (not served): a blank native ad with no video; it is exposed once its view
// is attached to a window, and a tap on a click view is its click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class XAdNativeResponse implements NativeResponse {

    private final String positionId;
    private String winningEcpm;

    public XAdNativeResponse(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public String getECPMLevel() {
        return winningEcpm == null ? "0" : winningEcpm;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public void biddingSuccess(String ecpm) {
        winningEcpm = ecpm;
    }

    @Override
    public void biddingFail(String reason) {
    }

    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> listener.onAdClick());
        }
        if (view.isAttachedToWindow()) {
            listener.onADExposed();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void preloadVideoMaterial() {
    }
}
