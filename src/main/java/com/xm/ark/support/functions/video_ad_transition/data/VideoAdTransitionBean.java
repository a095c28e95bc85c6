package com.xm.ark.support.functions.video_ad_transition.data;

import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * What the reward-ad transition shows and loads: the coins on offer, the tip and the ad request.
 */
public class VideoAdTransitionBean {
    /**
     * Coins on offer; 0 until setCoin is called.
     */
    private int coin;
    private SceneAdRequest adRequest;
    private String tips;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public SceneAdRequest getAdRequest() {
        return adRequest;
    }

    public void setAdRequest(SceneAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public String getAdId() {
        // null when no ad request is set, so callers need not check getAdRequest() first.
        return adRequest == null ? null : adRequest.getAdProductId();
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
