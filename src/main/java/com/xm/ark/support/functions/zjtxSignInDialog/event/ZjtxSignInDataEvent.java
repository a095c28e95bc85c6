package com.xm.ark.support.functions.zjtxSignInDialog.event;

import com.xm.ark.base.beans.sign.SignInDoubleBean;

/**
 * EventBus event of the sign-in dialog's double reward request: 1 doubled (data is the doubled reward), 2 failed.
 */
public class ZjtxSignInDataEvent {
    private final int what;
    private final SignInDoubleBean data;

    /**
     * what takes the codes in the class comment; check that it is 1 before reading data.
     */
    public ZjtxSignInDataEvent(int what, SignInDoubleBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public SignInDoubleBean getData() {
        return data;
    }
}
