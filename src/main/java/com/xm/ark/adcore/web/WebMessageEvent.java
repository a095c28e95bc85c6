package com.xm.ark.adcore.web;

/**
 * EventBus message for the web pages: what 0 carries a callback name and a message for the page's JavaScript.
 */
public class WebMessageEvent {

    /**
     * Only what 0 is defined here; other values carry nothing documented.
     */
    private final int what;
    private final WebMessageData data;

    public WebMessageEvent(int what, WebMessageData data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public WebMessageData getData() {
        return data;
    }
}
