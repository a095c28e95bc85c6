package com.xm.ark.adcore.ad.data.result;

import android.view.ViewGroup;

import com.xm.ark.adcore.core.IAdListener;

/** A loaded native (feed) ad: shown by putting its view into a container; its events go to the listener. */
public abstract class NativeAd {

    /**
     * Public and not final: setAdListener or direct assignment may replace it after construction,
     * and either may set it to null.
     */
    public IAdListener adListener;

    public NativeAd(IAdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    /** Adds the ad's view to the container; the network reports its exposure and clicks to the listener. */
    public abstract void registerView(ViewGroup container);
}
