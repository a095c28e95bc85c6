package com.xm.ark.base.common.events;

/**
 * EventBus event of the gold-bean pendant: data is the remaining count.
 */
public class JindouReminChangeEvent {
    private final int what;
    /**
     * Boxed, so data may be null. Unboxing it without a check throws.
     */
    private final Integer data;

    public JindouReminChangeEvent(int what, Integer data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Integer getData() {
        return data;
    }
}
