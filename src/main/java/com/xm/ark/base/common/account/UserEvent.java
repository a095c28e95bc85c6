package com.xm.ark.base.common.account;

/**
 * EventBus event of the user-info request: 2 loaded (data is the UserInfoBean), 3 failed.
 */
public class UserEvent {
    private final int what;
    /**
     * Typed Object: cast it to UserInfoBean only when what is 2.
     */
    private final Object data;

    public UserEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
