package com.xm.ark.adcore.ad.vedio_ad;

import android.view.ViewGroup;

import unnamed.VideoAdPlayListener;

/** A video ad's view for VideoPlayAdActivity; its player reports start and completion here. */
public class VideoPlayAd {

    /**
     * Fixed at construction and handed out as is.
     */
    private final ViewGroup adContainer;
    private VideoAdPlayListener adPlayListener;

    public VideoPlayAd(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdPlayListener(VideoAdPlayListener adPlayListener) {
        this.adPlayListener = adPlayListener;
    }

    /**
     * With no listener set, start and completion are dropped, not queued, so a listener set later
     * misses earlier events.
     */
    public void onVideoStart() {
        if (adPlayListener != null) {
            adPlayListener.onVideoAdStartPlay();
        }
    }

    public void onVideoComplete() {
        if (adPlayListener != null) {
            adPlayListener.onVideoAdComplete();
        }
    }
}
