package com.obraren.sceneadsdk.base.net;

import com.android.volley.VolleyError;

/**
 * A reply whose code is not the success code: the server's code and message.
 */
public class QuavafenServerError extends VolleyError {
    private int errorCode;
    /**
     * A field of its own because VolleyError takes its message only through its constructor;
     * getMessage returns this one, null until set.
     */
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
