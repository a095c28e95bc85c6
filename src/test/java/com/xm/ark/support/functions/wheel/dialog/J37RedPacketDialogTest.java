package com.xm.ark.support.functions.wheel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J37RedPacketDialogTest {

    @Test
    public void J37_redPacketShowsItsAmountAsksForTheRewardAdAndClosesAfterItsCountdown() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        // The property and server are cleared in finally so a failed assertion leaves no host set
        // for the next test.
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RedPacketDialog dialog = new RedPacketDialog(activity);
            dialog.show(8, null);
            // the packet's animation asset name is a hidden string: Lottie finds no asset "" and throws
            // (Lottie looks the asset up on its own thread and posts the failure to the main looper)
            IllegalStateException noAnimation = null;
            // The failure is posted from Lottie's thread, so the loop alternates idling with real
            // sleeps until the exception surfaces, for at most 100 rounds.
            for (int i = 0; i < 100 && noAnimation == null; i++) {
                try {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                } catch (IllegalStateException e) {
                    noAnimation = e;
                }
            }
            assertNotNull(noAnimation);
            assertEquals("8", ((TextView) dialog.findViewById(R.id.reward_money)).getText().toString());
            // The close button stays hidden until the dialog's countdown ends.
            assertTrue(dialog.closeButton.getVisibility() != View.VISIBLE);

            // the packet's ad position id is hidden and the stand-in sends no position config: the ad fails
            dialog.findViewById(R.id.lottie_view).performClick();
            // The toast is the only sign of the failed ad, so the loop waits for the first one.
            for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertEquals(1, ShadowToast.shownToastCount());
            // A failed load leaves adRequested false.
            assertFalse(dialog.adRequested);

            // This waits up to 100 rounds of 100 ms of looper time for the countdown to reveal the
            // close button; clicking earlier would hit a hidden view.
            for (int i = 0; i < 100 && dialog.closeButton.getVisibility() != View.VISIBLE; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            dialog.closeButton.performClick();
            assertFalse(dialog.isShowing());
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }
}
