package com.xm.ark.adcore.config.data;

import java.util.HashMap;
import java.util.Map;

/** The SDK's global config from its server: ad product ids, wait times, bidding and page options. */
public class ConfigBean {

    /**
     * Public and unchecked: when nothing is set, getters return the Java defaults, which are 0,
     * null or false.
     */
    public int cusVideoCountdownTime;
    public int downloadRateNumber;
    public String floatingDraw;
    public String floatingDrawMsg;
    public boolean idiomAnimation;
    public boolean idiomPopNewStyle;
    /**
     * Passed through as is; no range of bid types is checked here.
     */
    public int bidType;
    /** Ad product id to ad position id. */
    public Map<String, String> productAdPosIds = new HashMap<>();
    /** Ad position id to its setting (as the server sends it). */
    public Map<String, String> positionSettings = new HashMap<>();
    /** Ad position type to its best waiting time in ms. */
    public Map<String, Integer> bestWaitings = new HashMap<>();

    public int getCusVideoCountdownTime() { return cusVideoCountdownTime; }
    public int getDownloadRateNumber() { return downloadRateNumber; }
    public String getFloatingDraw() { return floatingDraw; }
    public String getFloatingDrawMsg() { return floatingDrawMsg; }
    public boolean isIdiomAnimation() { return idiomAnimation; }
    public boolean isIdiomPopNewStyle() { return idiomPopNewStyle; }
    public int getBidType() { return bidType; }
}
