package com.xm.ark.adcore.installReminder.data;

/** An app an ad downloaded: the ad it came from and the downloaded file. */
public class InstallAppData {

    /**
     * Every field stays null until set, so readers must allow for any of them being missing.
     */
    private String adPlacement;
    private String adResourceId;
    private String adSource;
    private String adType;
    /**
     * Path of the downloaded file on the device.
     */
    private String filePath;

    public String getAdPlacement() { return adPlacement; }
    public void setAdPlacement(String adPlacement) { this.adPlacement = adPlacement; }
    public String getAdResourceId() { return adResourceId; }
    public void setAdResourceId(String adResourceId) { this.adResourceId = adResourceId; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
}
