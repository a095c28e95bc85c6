package com.xm.ark.base.common;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber on the default event bus once, and takes it off again. */
public final class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, and the check keeps that from
        // happening.
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // The check makes repeated or stray calls do nothing.
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
