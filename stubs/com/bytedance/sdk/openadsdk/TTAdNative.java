// Stand-in for the Pangle (CSJ) ad SDK (not served): a load answers with one blank ad, or "no fill" when a test sets it.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    /** A test's own call may set this to make the next loads answer "no fill". */
    public static volatile boolean noFill;

    public void loadInteractionAd(String codeId, InteractionAdListener listener) {
        if (noFill) {
            listener.onError(20001, "no fill");
            return;
        }
        listener.onInteractionAdLoad(new TTInteractionAd());
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }
}
