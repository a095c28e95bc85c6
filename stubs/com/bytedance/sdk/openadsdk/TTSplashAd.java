// Stand-in for the Pangle (CSJ) ad SDK (not served): a blank splash ad with no click-eye window.
package com.bytedance.sdk.openadsdk;

public class TTSplashAd {

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }
}
