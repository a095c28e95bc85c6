package com.lorvaria.cleaner.module;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.HomeEvent;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J04HomeKeyTest {

    /**
     * Collects every HomeEvent posted on the bus.
     */
    public static class Listener {
        final List<HomeEvent> events = new ArrayList<>();

        @Subscribe
        public void onHome(HomeEvent event) {
            events.add(event);
        }
    }

    /** The system-dialogs broadcast, with the hidden action, extra key and home reason the receiver matches. */
    @Test
    public void J04_homeKeyBroadcastBecomesAHomeEvent() {
        Listener listener = new Listener();
        EventBusHelper.getInstance().register(listener);
        try {
            // The watcher's receiver must be registered before the broadcast is sent.
            HomeWatcherManager.getInstance(RuntimeEnvironment.getApplication()).startListening();
            Intent intent = new Intent(StringDecryptor.decrypt(""))
                    .putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
            // The broadcast is delivered on the main looper, so it is idled before counting.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // One broadcast gives exactly one event.
            assertEquals(1, listener.events.size());
        } finally {
            // Unregistered in finally so a failed assert leaves no listener on the shared bus.
            EventBusHelper.getInstance().unregister(listener);
        }
    }
}
