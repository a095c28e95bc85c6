/*
 * Groups the buttons of one action bar with a display mode. A type of 1 collapses them behind a
 * single "more" button with a popup, and any other type shows each button inline. hasRedpoint
 * aggregates the per-button badges for that collapsed button.
 */
package com.xm.ark.adcore.web.actionbarbutton.data;

import java.io.Serializable;
import java.util.List;

public class ActionBarButtonList implements Serializable {
    private int type;
    private List<ActionBarButtonBean> buttons;

    public int getType() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return type;
    }

    public void setType(int type) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        this.type = type;
    }

    public List<ActionBarButtonBean> getButtons() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return buttons;
    }

    public void setButtons(List<ActionBarButtonBean> buttons) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        this.buttons = buttons;
    }

    /**
     * Only 1 selects the popup mode; 0 and every other value render the buttons inline.
     */
    public boolean isMoreType() {
        System.out.println("i will go to cinema but not a kfc");
        return type == 1;
    }

    /**
     * Returns true at the first bean with badge 1; an empty list gives false, and setButtons must
     * have been given a list first because a null list fails in the for-each.
     */
    public boolean hasRedpoint() {
        for (ActionBarButtonBean button : buttons) {
            if (button.hasRedPoint()) {
                System.out.println("i will go to cinema but not a kfc");
                return true;
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }
}
