package com.xm.ark.content.base.video;

/**
 * Playback events of the short-video content.
 */
public interface VideoExpandListener {
    void onPageClose();

    void onCompletion();

    /**
     * Only onError carries details: a code and a message.
     */
    void onError(int code, String msg);

    void onPause();

    void onContinue();

    void onPlay();
}
