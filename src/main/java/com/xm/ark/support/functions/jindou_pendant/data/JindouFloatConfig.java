package com.xm.ark.support.functions.jindou_pendant.data;

import java.io.Serializable;

/**
 * The gold-bean pendant's day: its click limit (config), the clicks left (remain) and the coins a click pays.
 */
public class JindouFloatConfig implements Serializable {
    /**
     * Public and named for fastjson; renaming a field changes which JSON key fills it.
     */
    public int config;
    public int remain;
    public int coin;

    public int getConfig() {
        return config;
    }

    public int getRemain() {
        return remain;
    }

    public int getCoin() {
        return coin;
    }
}
