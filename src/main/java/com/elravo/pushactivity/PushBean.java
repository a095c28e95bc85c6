package com.elravo.pushactivity;

/** One top push as the server lists it: what to show, where it leads, when and how often. */
public class PushBean {
    /**
     * Public fields alongside getters and setters, so either can be used to fill it.
     */
    public int id;
    /**
     * Null means a tap on the pop-up only closes it.
     */
    public String jumpConfig;
    /**
     * Used only when PushPopupManager holds no image bytes.
     */
    public String imageUrl;
    public int closeType;
    /**
     * Kept as the server's strings, and nothing here parses them.
     */
    public String startTime;
    public String endTime;
    public int showTimes;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getJumpConfig() { return jumpConfig; }
    public void setJumpConfig(String jumpConfig) { this.jumpConfig = jumpConfig; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public int getCloseType() { return closeType; }
    public void setCloseType(int closeType) { this.closeType = closeType; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public int getShowTimes() { return showTimes; }
    public void setShowTimes(int showTimes) { this.showTimes = showTimes; }
}
