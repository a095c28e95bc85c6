package com.obraren.sceneadsdk.adcore.web.net;

/**
 * The award the server grants for a finished web-browse task.
 */
public class Award {
    /**
     * A plain bean. Fields never set stay at false, 0 or null.
     */
    private boolean success;
    private int code;
    /**
     * Kept as sent alongside success and awardCoin; this bean does not derive it from them.
     */
    private boolean awardMoreThanLimit;
    private int awardCoin;
    private String coinName;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isAwardMoreThanLimit() {
        return awardMoreThanLimit;
    }

    public void setAwardMoreThanLimit(boolean awardMoreThanLimit) {
        this.awardMoreThanLimit = awardMoreThanLimit;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
