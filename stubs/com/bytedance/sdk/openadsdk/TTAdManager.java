// Stand-in for the Pangle (CSJ) ad SDK (not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** The bidding token names the slot it was asked for; no server signs it. */
    public String getBiddingToken(String codeId, boolean isExpress, int adType) {
        return codeId + ":" + adType;
    }
}
