package com.xm.ark.adcore.core;

/** The callbacks of an ad's life: load, show, click, close, video and reward. */
public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdShowed();

    /**
     * Carries no reason; listeners that need one implement IAdListener2.
     */
    void onAdShowFailed();

    void onAdClosed();

    void onVideoFinish();

    void onStimulateSuccess();

    void onRewardFinish();

    void onSkippedVideo();
}
