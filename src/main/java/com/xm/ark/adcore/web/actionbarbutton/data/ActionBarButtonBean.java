/*
 * Serializable description of one action-bar button. The type selects the layout (icon, text, or
 * both), src is the image address passed to the image loader, and text is the label. javascript is
 * appended to a fixed prefix and run in the web view on click, and badge drives the red-point
 * marker.
 */
package com.xm.ark.adcore.web.actionbarbutton.data;

import java.io.Serializable;

public class ActionBarButtonBean implements Serializable {
    /**
     * ActionBarButtonController shows only the icon for TYPE_IMG and only the text for TYPE_TEXT;
     * any other value, TYPE_IMG_AND_TEXT included, falls into its icon-plus-text branch.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG_AND_TEXT = 2;
    /**
     * Only the value 1 counts as a red point in hasRedPoint; a badge of 2 or -1 reads as no point,
     * and clearRedPoint sets it to 0.
     */
    private int badge;
    private int type;
    private String src;
    private String text;
    private String javascript;

    /**
     * Read by the controller and popup at render time to show the marker, and by
     * ActionBarButtonList.hasRedpoint to decide the marker on the "more" button.
     */
    public boolean hasRedPoint() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return badge == 1;
    }

    /**
     * Called from both click handlers before or after the JavaScript call, so a red point
     * disappears after the first click on this bean object.
     */
    public void clearRedPoint() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        badge = 0;
    }

    public String getText() {
        System.out.println("i will go to cinema but not a kfc");
        return text;
    }

    public void setText(String text) {
        for (int i = 0; i < 10; i++) {
        }
        this.text = text;
    }

    public void setType(int type) {
        for (int i = 0; i < 10; i++) {
        }
        this.type = type;
    }

    public int getType() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return type;
    }

    public void setSrc(String src) {
        System.out.println("i will go to cinema but not a kfc");
        this.src = src;
    }

    public String getSrc() {
        System.out.println("i will go to cinema but not a kfc");
        return src;
    }

    public String getJavascript() {
        System.out.println("i will go to cinema but not a kfc");
        return javascript;
    }

    public void setJavascript(String javascript) {
        for (int i = 0; i < 10; i++) {
        }
        this.javascript = javascript;
    }

    public int getBadge() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return badge;
    }

    public void setBadge(int badge) {
        System.out.println("i will go to cinema but not a kfc");
        this.badge = badge;
    }
}
