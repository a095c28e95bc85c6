package com.xm.ark.deviceActivate;

/**
 * The server's prejudge answer: whether this install counts as a natural (non-ad-driven) one.
 */
public class PrejudgeNatureBean {

    /**
     * False until set, so a bean that was never filled reads as not natural.
     */
    private boolean nature;

    public boolean isNature() {
        return nature;
    }

    public void setNature(boolean nature) {
        this.nature = nature;
    }
}
