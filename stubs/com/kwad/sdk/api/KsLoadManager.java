// Stand-in for the Kuaishou ad SDK (not served): a load answers with one blank ad, or "no fill" when a test sets it.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    /** A test's own call may set this to make the next loads answer with no ad. */
    public static volatile boolean noFill;

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onRequestResult(noFill ? 0 : 1);
        listener.onInterstitialAdLoad(noFill ? Collections.<KsInterstitialAd>emptyList()
                : Collections.<KsInterstitialAd>singletonList(new BlankInterstitialAd()));
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    private static class BlankInterstitialAd implements KsInterstitialAd {
        private AdInteractionListener listener;

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(android.app.Activity activity, KsVideoPlayConfig config) {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        }
    }
}
