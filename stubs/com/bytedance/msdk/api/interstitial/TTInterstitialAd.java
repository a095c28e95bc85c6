// Stand-in for the GroMore mediation SDK (not served): a blank interstitial, ready once made.
package com.bytedance.msdk.api.interstitial;

public class TTInterstitialAd {

    public boolean isReady() {
        return true;
    }
}
