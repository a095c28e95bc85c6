// Stand-in for the GDT (Tencent) ad SDK (not served): a blank reward video. Loading reports it loaded and cached
// (or an error when a test sets no fill); showing plays it through: shown, exposed, rewarded, complete, closed.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    /** A test's own call may set this to make the next loads answer "no ad". */
    public static volatile boolean noFill;

    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String ext) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        if (noFill) {
            listener.onError(new AdError(5004, "no ad"));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD(Activity activity) {
        listener.onADShow();
        listener.onADExpose();
        HashMap<String, Object> reward = new HashMap<>();
        if (options != null) {
            reward.put("userId", options.getUserId());
        }
        listener.onReward(reward);
        listener.onVideoComplete();
        listener.onADClose();
    }
}
