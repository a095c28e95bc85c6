package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.View;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.time.Duration;

import sdkserver.LocalSdkServer;

/**
 * The GIF package must be instrumented, or Robolectric would not apply the NoNativeGif shadow to a
 * class outside the Android SDK.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class,
        shadows = J29WebTaskViewTest.NoNativeGif.class, instrumentedPackages = "pl.droidsonroids.gif")
public class J29WebTaskViewTest {

    /** The GIF library's native decoder does not load on the JVM: its handle fails as on an unreadable GIF. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class NoNativeGif {
        /**
         * Left empty so that loading the handle class never tries to load its native library.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected void __constructor__(AssetFileDescriptor afd) throws IOException {
            // Failing here sends the view down its unreadable-GIF path instead of touching a
            // handle that has no native side.
            throw new IOException("no native GIF decoder on the JVM");
        }
    }

    @Test
    public void J29_taskFillsToTwentySecondsThenClaimsItsAward() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            WebTaskView view = new WebTaskView(activity);
            activity.setContentView(view);
            view.setJump();
            // 14 s of task time plus 3 s of idled clock must not claim the award yet, so the
            // server has still received nothing.
            view.addTime(14000);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(server.getReceived().isEmpty());

            view.addTime(1000);
            // Runs up to 100 rounds of 500 ms clock (50 s), each with a short real sleep, because
            // the award request is answered off the main thread. It stops once the view leaves
            // VISIBLE.
            for (int i = 0; i < 100 && view.getVisibility() == View.VISIBLE; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(50);
            }
            assertEquals(1, server.getReceived().size());
            assertEquals("POST", server.getReceived().get(0).method);
            // the stand-in's award is empty (not a success, code 0): the task ends and the view hides
            assertEquals(View.GONE, view.getVisibility());
        } finally {
            // Cleared before the server stops, so a later test never reads this server's host.
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }
}
