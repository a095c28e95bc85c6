package com.xm.ark.adcore.ad.statistics.bean;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/** The statistics of one ad request or loader: position, strategy, timing, fill and eCPM, reported as one bean. */
public class StatisticsAdBean {

    private String adPosId;
    private String sessionId;
    private String stgType;
    private String adPosName;
    private String vAdPosId;
    private String stgId;
    private String stgName;
    private String crowdId;
    private int adPositionType;
    private String adPositionTypeName;
    private String adModule;
    private String adModuleName;
    private String priority;
    private String loadMode;
    private int configResultCode;
    private String configResultMessage;
    private int fillCount;
    private int unitRequestNum;
    private String unitRequestType;
    private int stratifyBestWaiting;
    private boolean useLocalStg;
    /**
     * Read together with finishRequestTime by getAdRequestTake; both stay 0 until set.
     */
    private long startRequestTime;
    private long finishRequestTime;
    private String csjRequestId;
    private String placementRequestId;
    private String sourceId;
    private String placementId;
    /**
     * adEcpm and adEcpmReveal are set separately and may differ; getTrueEcpm reports adEcpmReveal,
     * not this one.
     */
    private double adEcpm;
    private double adEcpmReveal;
    private boolean openShare;
    private double adPoolCachePlacementEcpm;
    private double winAdPoolCachePlacementEcpm;
    private String cachePlacementId;
    private String cacheSourceId;
    /**
     * Unlike the other eCPM fields this is a boxed Double and stays null until set, so assigning
     * its getter's result to a double throws NullPointerException.
     */
    private Double cachePlacementEcpm;
    private String cachePlacementPriority;
    private long cacheTake;
    private String currentPlacementId;
    private String currentSourceId;
    private double currentPlacementEcpm;
    private String currentPlacementPriority;
    private String adAppName;
    private String adAppDeveloperName;
    private String adAppPackageName;
    private String adTitle;
    private String adDesc;
    /**
     * The setter keeps the caller's object rather than a copy, so later changes to that object
     * show up in the bean.
     */
    private JSONObject eventDataJsonObject;

    /** A bean with the position's ids and names from its config. */
    public static StatisticsAdBean makeCommonStatisticsAdBean(PositionConfigBean config) {
        // Only the position name, type, type name, module id and module name come from the config.
        // Every other field keeps its default (null, 0 or false) until its setter runs. A null
        // config throws here.
        StatisticsAdBean bean = new StatisticsAdBean();
        bean.setAdPosName(config.getAdPosName());
        bean.setAdPositionType(config.getAdPositionType());
        bean.setAdPositionTypeName(config.getAdPositionTypeName());
        bean.setAdModule(config.getModuleId());
        bean.setAdModuleName(config.getModuleName());
        return bean;
    }

    /** Milliseconds from the request to its result. */
    public long getAdRequestTake() {
        // For example, start 1000 and finish 1350 give 350 ms. If only the start is set, the
        // result is negative: 0 - 1000 = -1000.
        return finishRequestTime - startRequestTime;
    }

    /** The eCPM the network revealed for this ad. */
    public double getTrueEcpm() {
        // This is the revealed value, not adEcpm; callers that want the reported bid must use
        // getAdEcpm.
        return adEcpmReveal;
    }

    /**
     * Plain accessors: setters store what they get with no check, so null strings and negative
     * numbers pass through unchanged.
     */
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getStgType() { return stgType; }
    public void setStgType(String stgType) { this.stgType = stgType; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getAdModule() { return adModule; }
    public void setAdModule(String adModule) { this.adModule = adModule; }
    public String getAdModuleName() { return adModuleName; }
    public void setAdModuleName(String adModuleName) { this.adModuleName = adModuleName; }
    public String getPriority() { return priority; }
    public void setPriority(String priority) { this.priority = priority; }
    public String getLoadMode() { return loadMode; }
    public void setLoadMode(String loadMode) { this.loadMode = loadMode; }
    public int getConfigResultCode() { return configResultCode; }
    public void setConfigResultCode(int configResultCode) { this.configResultCode = configResultCode; }
    public String getConfigResultMessage() { return configResultMessage; }
    public void setConfigResultMessage(String configResultMessage) { this.configResultMessage = configResultMessage; }
    public int getFillCount() { return fillCount; }
    public void setFillCount(int fillCount) { this.fillCount = fillCount; }
    public int getUnitRequestNum() { return unitRequestNum; }
    public void setUnitRequestNum(int unitRequestNum) { this.unitRequestNum = unitRequestNum; }
    public String getUnitRequestType() { return unitRequestType; }
    public void setUnitRequestType(String unitRequestType) { this.unitRequestType = unitRequestType; }
    public int getStratifyBestWaiting() { return stratifyBestWaiting; }
    public void setStratifyBestWaiting(int stratifyBestWaiting) { this.stratifyBestWaiting = stratifyBestWaiting; }
    public boolean isUseLocalStg() { return useLocalStg; }
    public void setUseLocalStg(boolean useLocalStg) { this.useLocalStg = useLocalStg; }
    public long getStartRequestTime() { return startRequestTime; }
    public void setStartRequestTime(long startRequestTime) { this.startRequestTime = startRequestTime; }
    public long getFinishRequestTime() { return finishRequestTime; }
    public void setFinishRequestTime(long finishRequestTime) { this.finishRequestTime = finishRequestTime; }
    public String getCsjRequestId() { return csjRequestId; }
    public void setCsjRequestId(String csjRequestId) { this.csjRequestId = csjRequestId; }
    public String getPlacementRequestId() { return placementRequestId; }
    public void setPlacementRequestId(String placementRequestId) { this.placementRequestId = placementRequestId; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public double getAdEcpm() { return adEcpm; }
    public void setAdEcpm(double adEcpm) { this.adEcpm = adEcpm; }
    public double getAdEcpmReveal() { return adEcpmReveal; }
    public void setAdEcpmReveal(double adEcpmReveal) { this.adEcpmReveal = adEcpmReveal; }
    public boolean isOpenShare() { return openShare; }
    public void setOpenShare(boolean openShare) { this.openShare = openShare; }
    public double getAdPoolCachePlacementEcpm() { return adPoolCachePlacementEcpm; }
    public void setAdPoolCachePlacementEcpm(double adPoolCachePlacementEcpm) { this.adPoolCachePlacementEcpm = adPoolCachePlacementEcpm; }
    public double getWinAdPoolCachePlacementEcpm() { return winAdPoolCachePlacementEcpm; }
    public void setWinAdPoolCachePlacementEcpm(double winAdPoolCachePlacementEcpm) { this.winAdPoolCachePlacementEcpm = winAdPoolCachePlacementEcpm; }
    public String getCachePlacementId() { return cachePlacementId; }
    public void setCachePlacementId(String cachePlacementId) { this.cachePlacementId = cachePlacementId; }
    public String getCacheSourceId() { return cacheSourceId; }
    public void setCacheSourceId(String cacheSourceId) { this.cacheSourceId = cacheSourceId; }
    /**
     * May return null; see the field.
     */
    public Double getCachePlacementEcpm() { return cachePlacementEcpm; }
    public void setCachePlacementEcpm(Double cachePlacementEcpm) { this.cachePlacementEcpm = cachePlacementEcpm; }
    public String getCachePlacementPriority() { return cachePlacementPriority; }
    public void setCachePlacementPriority(String cachePlacementPriority) { this.cachePlacementPriority = cachePlacementPriority; }
    public long getCacheTake() { return cacheTake; }
    public void setCacheTake(long cacheTake) { this.cacheTake = cacheTake; }
    public String getCurrentPlacementId() { return currentPlacementId; }
    public void setCurrentPlacementId(String currentPlacementId) { this.currentPlacementId = currentPlacementId; }
    public String getCurrentSourceId() { return currentSourceId; }
    public void setCurrentSourceId(String currentSourceId) { this.currentSourceId = currentSourceId; }
    public double getCurrentPlacementEcpm() { return currentPlacementEcpm; }
    public void setCurrentPlacementEcpm(double currentPlacementEcpm) { this.currentPlacementEcpm = currentPlacementEcpm; }
    public String getCurrentPlacementPriority() { return currentPlacementPriority; }
    public void setCurrentPlacementPriority(String currentPlacementPriority) { this.currentPlacementPriority = currentPlacementPriority; }
    public String getAdAppName() { return adAppName; }
    public void setAdAppName(String adAppName) { this.adAppName = adAppName; }
    public String getAdAppDeveloperName() { return adAppDeveloperName; }
    public void setAdAppDeveloperName(String adAppDeveloperName) { this.adAppDeveloperName = adAppDeveloperName; }
    public String getAdAppPackageName() { return adAppPackageName; }
    public void setAdAppPackageName(String adAppPackageName) { this.adAppPackageName = adAppPackageName; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public String getAdDesc() { return adDesc; }
    public void setAdDesc(String adDesc) { this.adDesc = adDesc; }
    public JSONObject getEventDataJsonObject() { return eventDataJsonObject; }
    public void setEventDataJsonObject(JSONObject eventDataJsonObject) { this.eventDataJsonObject = eventDataJsonObject; }
}
