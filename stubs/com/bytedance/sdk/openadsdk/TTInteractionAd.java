// Stand-in for the Pangle (CSJ) ad SDK (not served): a blank interstitial; showing it reports shown, then dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTInteractionAd {

    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void showInteractionAd(Activity activity) {
        if (listener != null) {
            listener.onAdShow();
            listener.onAdDismiss();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdDismiss();

        void onAdShow();
    }
}
