package unnamed;

/** The statistics of one AdWorker's position: config ids, prepare/get times, the shown ad's eCPM and the show result. */
public class AdStats {

    private String adPosId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vAdPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    /**
     * prepareTime and getTime are raw longs, and this class fixes no unit or clock for them.
     */
    private long prepareTime;
    private String adScene;
    private int cacheType;
    private String sessionId;
    private long getTime;
    /**
     * Until set, hasAd and showSuccess are false, and both eCPM values and resultCode are 0.
     */
    private boolean hasAd;
    /**
     * adEcpm and adEcpmReveal are kept apart, and the class never derives one from the other.
     */
    private double adEcpm;
    private double adEcpmReveal;
    private boolean showSuccess;
    private int resultCode;
    /**
     * resultMessage stays null when no show result was set.
     */
    private String resultMessage;

    /**
     * Plain accessors with no checks: null strings and any number are stored as given.
     */
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVAdPosName() { return vAdPosName; }
    public void setVAdPosName(String vAdPosName) { this.vAdPosName = vAdPosName; }
    public String getStgId() { return stgId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public String getStgName() { return stgName; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public String getCrowdId() { return crowdId; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public long getPrepareTime() { return prepareTime; }
    public void setPrepareTime(long prepareTime) { this.prepareTime = prepareTime; }
    public String getAdScene() { return adScene; }
    public void setAdScene(String adScene) { this.adScene = adScene; }
    public int getCacheType() { return cacheType; }
    public void setCacheType(int cacheType) { this.cacheType = cacheType; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public long getGetTime() { return getTime; }
    public void setGetTime(long getTime) { this.getTime = getTime; }
    public boolean isHasAd() { return hasAd; }
    public void setHasAd(boolean hasAd) { this.hasAd = hasAd; }
    public double getAdEcpm() { return adEcpm; }
    public void setAdEcpm(double adEcpm) { this.adEcpm = adEcpm; }
    public double getAdEcpmReveal() { return adEcpmReveal; }
    public void setAdEcpmReveal(double adEcpmReveal) { this.adEcpmReveal = adEcpmReveal; }
    public boolean isShowSuccess() { return showSuccess; }
    public void setShowSuccess(boolean showSuccess) { this.showSuccess = showSuccess; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public String getResultMessage() { return resultMessage; }
    public void setResultMessage(String resultMessage) { this.resultMessage = resultMessage; }
}
