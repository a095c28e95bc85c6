// Stand-in for the GDT (Tencent) ad SDK (not served): a blank banner; it is received on load and exposed
// once it is attached to a window.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {

    /** A test's own call may set this to make the next loads answer "no ad". */
    public static volatile boolean noFill;

    private final UnifiedBannerADListener listener;
    private int ecpm = -1;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, Object> params, String token) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        if (noFill) {
            listener.onNoAD(new AdError(5004, "no ad"));
        } else {
            listener.onADReceive();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void sendWinNotification(int price) {
        ecpm = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}
