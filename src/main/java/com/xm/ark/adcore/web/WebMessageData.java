package com.xm.ark.adcore.web;

/**
 * The JavaScript callback to call and the message to hand it.
 */
public class WebMessageData {

    /**
     * Fixed at construction. The callback name is the JavaScript function the page should call.
     */
    private final String callbackName;
    private final String message;

    public WebMessageData(String callbackName, String message) {
        this.callbackName = callbackName;
        this.message = message;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public String getMessage() {
        return message;
    }
}
