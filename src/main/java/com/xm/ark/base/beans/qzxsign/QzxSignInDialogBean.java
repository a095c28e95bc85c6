/*
 * Serializable data holder for a sign-in dialog, with one private field per value and a getter and
 * setter for each. Every accessor reads or writes only its own field, so setters may be called in
 * any order, and none of them validates input. coinFrom and headImage start as empty strings and
 * showDouble as false. sign3DayFormat starts as a string decoded by StringDecryptor when the
 * object is built. Many accessors also write a fixed line to standard output each time they run.
 */
package com.xm.ark.base.beans.qzxsign;

import java.io.Serializable;

import unnamed.StringDecryptor;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a field changes it and stops previously serialized instances from being read back.
 */
public class QzxSignInDialogBean implements Serializable {


    private int businessType;
    private String fromTitle;
    private int coinDetailType;

    private String coinDetailId;

    //标题
    private String signInTitle;

    private String tipText;
    private int reward;
    //红包个数
    private int redPackNumber;
    private String rewardTitle;

    private int hasSign3DayWithDay;
    //是否是新用户，0、否；1：是
    private int isNewUser;

    //奖励图片
    private String rewardImageUrl;

    //连续签到文案
    private String sign3DayTitle;

    /**
     * Starts as "" rather than null, so a fresh instance returns "" from getCoinFrom. setCoinFrom
     * accepts null, and getCoinFrom then returns null.
     */
    private String coinFrom = "";

    private boolean showDouble = false;

    /**
     * Empty-string default, like coinFrom; setHeadImage can still replace it with null.
     */
    private String headImage = "";

    /**
     * Stays null until setJumpUrl is called.
     */
    private String jumpUrl;

    /**
     * Decoded anew for each constructed instance. On deserialization of a Serializable class, the
     * stored value is restored instead, because its field initializers are not rerun.
     */
    private String sign3DayFormat = StringDecryptor.decrypt("N9x5tFTEnCOkONFPC9bWM2wzzDhBoh92xnOlllZr4/+BKJWUWPq1XikZnmf/cfX5");

    public int getBusinessType() {
        int businessType = this.businessType;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return businessType;
    }

    public String getCoinDetailId() {
        String coinDetailId = this.coinDetailId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return coinDetailId;
    }

    public int getCoinDetailType() {
        int coinDetailType = this.coinDetailType;
        // Prints a fixed line on every call before returning the field.
        System.out.println("i will go to cinema but not a kfc");
        return coinDetailType;
    }

    public String getCoinFrom() {
        String coinFrom = this.coinFrom;
        // Math.random() returns a value in [0, 1), so 3.0 > Math.random() always holds and the
        // line prints on every call.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return coinFrom;
    }

    public String getFromTitle() {
        String fromTitle = this.fromTitle;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return fromTitle;
    }

    public int getHasSign3DayWithDay() {
        int hasSign3DayWithDay = this.hasSign3DayWithDay;
        for (int i = 0; i < 10; i++) {}
        return hasSign3DayWithDay;
    }

    public String getHeadImage() {
        String headImage = this.headImage;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return headImage;
    }

    public int getIsNewUser() {
        int isNewUser = this.isNewUser;
        for (int i = 0; i < 10; i++) {}
        return isNewUser;
    }

    public String getJumpUrl() {
        String jumpUrl = this.jumpUrl;
        for (int i = 0; i < 10; i++) {}
        return jumpUrl;
    }

    public int getRedPackNumber() {
        int redPackNumber = this.redPackNumber;
        // Same always-true random test as getCoinFrom, so this getter prints every time.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return redPackNumber;
    }

    public int getReward() {
        int reward = this.reward;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return reward;
    }

    public String getRewardImageUrl() {
        String rewardImageUrl = this.rewardImageUrl;
        // Unconditional print on each read.
        System.out.println("i will go to cinema but not a kfc");
        return rewardImageUrl;
    }

    public String getRewardTitle() {
        String rewardTitle = this.rewardTitle;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return rewardTitle;
    }

    public String getSign3DayFormat() {
        String sign3DayFormat = this.sign3DayFormat;
        // Returns the decoded default unless setSign3DayFormat has replaced it; prints on each
        // call.
        System.out.println("i will go to cinema but not a kfc");
        return sign3DayFormat;
    }

    public String getSign3DayTitle() {
        String sign3DayTitle = this.sign3DayTitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sign3DayTitle;
    }

    public String getSignInTitle() {
        String signInTitle = this.signInTitle;
        System.out.println("i will go to cinema but not a kfc");
        return signInTitle;
    }

    public String getTipText() {
        String tipText = this.tipText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tipText;
    }

    /**
     * The is-prefix on a boolean getter makes showDouble a readable bean property for
     * introspection-based tools. It prints on each call.
     */
    public boolean isShowDouble() {
        boolean showDouble = this.showDouble;
        System.out.println("i will go to cinema but not a kfc");
        return showDouble;
    }


    public void setBusinessType(int businessType) {
        this.businessType = businessType;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCoinDetailId(String coinDetailId) {
        this.coinDetailId = coinDetailId;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCoinDetailType(int coinDetailType) {
        this.coinDetailType = coinDetailType;
        // Prints every time, because the random value is always below 3.0.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCoinFrom(String coinFrom) {
        this.coinFrom = coinFrom;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
        // Unconditional print after storing.
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setHasSign3DayWithDay(int hasSign3DayWithDay) {
        this.hasSign3DayWithDay = hasSign3DayWithDay;
        // Always-true random test, so every call prints.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
        // Prints on each call; null replaces the "" default without complaint.
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setRedPackNumber(int redPackNumber) {
        this.redPackNumber = redPackNumber;
        for (int i = 0; i < 10; i++) {}
    }

    public void setReward(int reward) {
        this.reward = reward;
        for (int i = 0; i < 10; i++) {}
    }

    public void setRewardImageUrl(String rewardImageUrl) {
        this.rewardImageUrl = rewardImageUrl;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setSign3DayFormat(String sign3DayFormat) {
        // Overwrites the decoded default with the given value as is, null included, and prints.
        this.sign3DayFormat = sign3DayFormat;
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setSign3DayTitle(String sign3DayTitle) {
        this.sign3DayTitle = sign3DayTitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setSignInTitle(String signInTitle) {
        this.signInTitle = signInTitle;
        // Prints on every call through the always-true random test.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        // Unconditional print after the store.
        System.out.println("i will go to cinema but not a kfc");
    }
}
