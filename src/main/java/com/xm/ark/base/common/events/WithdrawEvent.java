package com.xm.ark.base.common.events;

/**
 * EventBus event of the withdraw request: 2 done (data is the WithdrawBean), 3 failed.
 */
public class WithdrawEvent {
    private final int what;
    /**
     * Untyped. Cast it to WithdrawBean only when what is 2.
     */
    private final Object data;

    public WithdrawEvent(int what, Object data) {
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
