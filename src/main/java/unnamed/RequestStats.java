package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/** One request (session) of an AdWorker: its times, fill and unit counts, request type and statistics bean. */
public class RequestStats {

    /**
     * isRequested treats the default 0 as not sent, so store a positive value only once the config
     * request goes out.
     */
    private long startTime;
    private long loadStartTime;
    private int fillCount;
    private int unitRequestNum;
    private String unitRequestType;
    private StatisticsAdBean statisticsBean;
    /**
     * Defaults to false and nothing in this class sets it; the holder of the session flips it.
     */
    private boolean reported;
    private String positionSetting;

    /** Whether the config request of this session was sent. */
    public boolean isRequested() { return startTime > 0; }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getLoadStartTime() { return loadStartTime; }
    public void setLoadStartTime(long loadStartTime) { this.loadStartTime = loadStartTime; }
    public int getFillCount() { return fillCount; }
    public void setFillCount(int fillCount) { this.fillCount = fillCount; }
    public int getUnitRequestNum() { return unitRequestNum; }
    public void setUnitRequestNum(int unitRequestNum) { this.unitRequestNum = unitRequestNum; }
    public String getUnitRequestType() { return unitRequestType; }
    public void setUnitRequestType(String unitRequestType) { this.unitRequestType = unitRequestType; }
    public StatisticsAdBean getStatisticsBean() { return statisticsBean; }
    public void setStatisticsBean(StatisticsAdBean statisticsBean) { this.statisticsBean = statisticsBean; }
    public boolean isReported() { return reported; }
    public void setReported(boolean reported) { this.reported = reported; }
    public String getPositionSetting() { return positionSetting; }
    public void setPositionSetting(String positionSetting) { this.positionSetting = positionSetting; }
}
