package com.xm.ark.content.base.info;

/** Events of an info (news feed) content plugin, handed on to the host. */
public interface InfoExpandListener {

    void loadDataError(String error);

    void onAdClick();

    /**
     * Counts arrive as strings, not numbers. Parse them before doing arithmetic.
     */
    void onAdImpression(String impressionAdNums);

    void onContentClick();

    void onContentImpression(String impressionContentNums);
}
