package com.xm.ark.base.beans;

/** The day-reward state the server sends: rewards still to claim and the pop-up style. */
public class AdModuleExcitationBean {

    /**
     * Both stay 0 until set.
     */
    private int usableAwardCount;
    private int bouncedStyle;

    public int getUsableAwardCount() { return usableAwardCount; }
    public void setUsableAwardCount(int usableAwardCount) { this.usableAwardCount = usableAwardCount; }
    public int getBouncedStyle() { return bouncedStyle; }
    public void setBouncedStyle(int bouncedStyle) { this.bouncedStyle = bouncedStyle; }
}
