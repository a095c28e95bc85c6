package com.xm.ark.content.base.video;

import java.util.Map;

/**
 * Ad events inside the short-video content; each carries the request info.
 */
public interface VideoADExpandListener {
    void onAdRequestSuccess(Map<String, Object> requestInfo);

    /**
     * A failure gives a code and message alongside the same request info.
     */
    void onAdRequestFail(int code, String errorInfo, Map<String, Object> requestInfo);

    void onAdRequest(Map<String, Object> requestInfo);

    /**
     * Separate from onAdRequestFail. Here the request was answered but no ad filled.
     */
    void onAdFillFail(Map<String, Object> requestInfo);

    void onAdShow(Map<String, Object> requestInfo);

    void onAdClicked(Map<String, Object> requestInfo);

    void onAdPlayStart(Map<String, Object> requestInfo);

    void onAdPlayPause(Map<String, Object> requestInfo);

    void onAdPlayContinue(Map<String, Object> requestInfo);

    void onAdPlayComplete(Map<String, Object> requestInfo);
}
