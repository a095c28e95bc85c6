package com.xm.ark.base.beans;

/** What the general winning dialog shows: the reward, an ad, a "more" button and where it leads. */
public class GeneralWinningDialogBean {

    private int reward;
    /**
     * Kept as ints, matching the server's fields; this class gives their values no meaning.
     */
    private int isShowAd;
    private int isShowMoreBtn;
    private String moreBtnText;
    /**
     * 0 until set; no jump types are defined here.
     */
    private int moreBtnJumpType;
    private String flowPosition;

    public int getReward() { return reward; }
    public void setReward(int reward) { this.reward = reward; }
    public int getIsShowAd() { return isShowAd; }
    public void setIsShowAd(int isShowAd) { this.isShowAd = isShowAd; }
    public int getIsShowMoreBtn() { return isShowMoreBtn; }
    public void setIsShowMoreBtn(int isShowMoreBtn) { this.isShowMoreBtn = isShowMoreBtn; }
    public String getMoreBtnText() { return moreBtnText; }
    public void setMoreBtnText(String moreBtnText) { this.moreBtnText = moreBtnText; }
    public int getMoreBtnJumpType() { return moreBtnJumpType; }
    public void setMoreBtnJumpType(int moreBtnJumpType) { this.moreBtnJumpType = moreBtnJumpType; }
    public String getFlowPosition() { return flowPosition; }
    public void setFlowPosition(String flowPosition) { this.flowPosition = flowPosition; }
}
