// Stand-in for the Baidu mobads SDK (not served): a blank native ad.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {

    String getECPMLevel();

    int getStyleType();

    void biddingSuccess(String ecpm);
}
