package com.lorvaria.cleaner.home.data;

/** A home tab's icons, selected and not. */
public class NewTabDataBean {
    /**
     * Public and never set here, so either icon may be null.
     */
    public String iconSelected;
    public String iconUnSelect;
}
