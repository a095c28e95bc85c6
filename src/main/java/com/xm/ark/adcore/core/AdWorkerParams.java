package com.xm.ark.adcore.core;

import android.view.ViewGroup;

import org.json.JSONObject;

/** Options of one ad load: where a banner goes, cache use, the scene and extra event data. */
public class AdWorkerParams {

    /**
     * Null until set; only a banner load needs a container.
     */
    private ViewGroup bannerContainer;
    /**
     * Cache use is on unless the caller turns it off, while forceCache starts off.
     */
    private boolean useCache = true;
    private boolean forceCache;
    private String adScene;
    /**
     * Null until set, and may stay null.
     */
    private JSONObject eventDataJsonObject;

    public ViewGroup getBannerContainer() { return bannerContainer; }
    public void setBannerContainer(ViewGroup bannerContainer) { this.bannerContainer = bannerContainer; }
    public boolean isUseCache() { return useCache; }
    public void setUseCache(boolean useCache) { this.useCache = useCache; }
    public boolean isForceCache() { return forceCache; }
    public void setForceCache(boolean forceCache) { this.forceCache = forceCache; }
    public String getAdScene() { return adScene; }
    public void setAdScene(String adScene) { this.adScene = adScene; }
    public JSONObject getEventDataJsonObject() { return eventDataJsonObject; }
    public void setEventDataJsonObject(JSONObject eventDataJsonObject) { this.eventDataJsonObject = eventDataJsonObject; }
}
