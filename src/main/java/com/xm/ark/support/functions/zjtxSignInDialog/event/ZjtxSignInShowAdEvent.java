package com.xm.ark.support.functions.zjtxSignInDialog.event;

import com.xm.ark.base.beans.sign.SignInShowAdBean;

/**
 * EventBus event of the sign-in dialog's close-ad check: 1 answered (data says whether to show the ad), 2 failed.
 */
public class ZjtxSignInShowAdEvent {
    private final int what;
    private final SignInShowAdBean data;

    /**
     * what takes the codes in the class comment; check that it is 1 before reading data.
     */
    public ZjtxSignInShowAdEvent(int what, SignInShowAdBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public SignInShowAdBean getData() {
        return data;
    }
}
