// Stand-in for the Baidu mobads SDK (not served): a blank native ad with no video.
package com.baidu.mobads.sdk.api;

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

    public void preloadVideoMaterial() {
    }
}
