/*
 * Serializable holder for one int flag whose meanings 0 and 1 are given in its comment. setIsShow
 * stores any int without checking. getIsShow returns it as is and prints a line on every call,
 * because Math.random() is always below 3.0.
 */
package com.xm.ark.base.beans.sign;

import java.io.Serializable;

public class SignInShowAdBean implements Serializable {

    /**
     * 开启广告开关
     *
     * 0：关闭广告开关
     * 1：打开广告开关
     */
    private int isShow;

    public int getIsShow() {
        int isShow = this.isShow;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

}
