/*
 * Serializable holder for sign-in dialog values, with a getter and setter per field that touch
 * only that field and check nothing. Defaults are coinFrom and sign3WithCount as "", showDouble
 * false and signDay 1; the rest start as null or 0. The showDouble flag can be read through two
 * methods, isShowDouble and showDouble, which return the same field. Several accessors write a
 * fixed line to standard output when called.
 */
package com.xm.ark.base.beans.sign;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the derived one changes whenever fields change, which breaks
 * reading older serialized copies.
 */
public class SignInDialogBean implements Serializable {
    /**
     * "" default, so getCoinFrom never returns null unless null is set explicitly.
     */
    private String coinFrom = "";
    private boolean showDouble = false;
    private String windowName;
    private String fromTitle;
    private String rmb;
    private String rewardUnit;
    private int reward;
    /**
     * Starts at 1 rather than 0, so a bean whose day was never set reports day 1. setSignDay
     * accepts any int, including 0 or negatives.
     */
    private int signDay = 1;
    /**
     * Same "" default rule as coinFrom.
     */
    private String sign3WithCount = "";
    /**
     * Null until setRedPackUrl runs.
     */
    private String redPackUrl;

    public String getCoinFrom() {
        String coinFrom = this.coinFrom;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return coinFrom;
    }

    public String getFromTitle() {
        String fromTitle = this.fromTitle;
        for (int i = 0; i < 10; i++) {}
        return fromTitle;
    }

    public String getRedPackUrl() {
        String redPackUrl = this.redPackUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return redPackUrl;
    }

    public int getReward() {
        int reward = this.reward;
        for (int i = 0; i < 10; i++) {}
        return reward;
    }

    public String getRewardUnit() {
        String rewardUnit = this.rewardUnit;
        // Math.random() is always below 1, so this prints on every call.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return rewardUnit;
    }

    public String getRmb() {
        String rmb = this.rmb;
        for (int i = 0; i < 10; i++) {}
        return rmb;
    }

    public String getSign3WithCount() {
        String sign3WithCount = this.sign3WithCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sign3WithCount;
    }

    public int getSignDay() {
        int signDay = this.signDay;
        // Prints a fixed line on each read.
        System.out.println("i will go to cinema but not a kfc");
        return signDay;
    }

    public String getWindowName() {
        String windowName = this.windowName;
        for (int i = 0; i < 10; i++) {}
        return windowName;
    }

    /**
     * This is the bean-style reader for showDouble that introspection recognises.
     */
    public boolean isShowDouble() {
        boolean showDouble = this.showDouble;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return showDouble;
    }

    public void setCoinFrom(String coinFrom) {
        this.coinFrom = coinFrom;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setRedPackUrl(String redPackUrl) {
        this.redPackUrl = redPackUrl;
        for (int i = 0; i < 10; i++) {}
    }

    public void setReward(int reward) {
        this.reward = reward;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        // Prints on each call.
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setSign3WithCount(String sign3WithCount) {
        this.sign3WithCount = sign3WithCount;
        // Always-true random test, so every call prints.
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
        // Unconditional print; the value is stored without a range check.
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setWindowName(String windowName) {
        this.windowName = windowName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the same field as isShowDouble but is not a bean-style getter name. It also prints
     * on every call, since 3.0 always exceeds Math.random().
     */
    public boolean showDouble() {
        boolean showDouble = this.showDouble;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return showDouble;
    }
}
