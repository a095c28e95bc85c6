package com.xm.ark.support.functions.withdraw.data;

/**
 * Why a withdraw did not go through.
 */
public class WithdrawError {
    private final String message;

    /**
     * message may be null, as it comes from an exception's getMessage().
     */
    public WithdrawError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
