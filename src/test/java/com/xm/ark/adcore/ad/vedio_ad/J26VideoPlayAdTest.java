package com.xm.ark.adcore.ad.vedio_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServer;
import unnamed.AdConfigManager;
import unnamed.AdListener;
import unnamed.VideoAdHolder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J26VideoPlayAdTest {

    private final List<String> events = new ArrayList<>();
    private LocalSdkServer server;
    private VideoPlayAd ad;

    @Before
    public void setUp() throws Exception {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        Application app = RuntimeEnvironment.getApplication();
        // The config arrives from the local server. The loop waits up to 100 rounds of 100 ms
        // looper time plus 20 ms sleep until it is non-null, since each test writes to it.
        AdConfigManager.getInstance(app).refreshConfig();
        for (int i = 0; i < 100 && AdConfigManager.getInstance(app).getConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        ad = new VideoPlayAd(new FrameLayout(app));
        // The activity takes this ad and listener from VideoAdHolder. The listener records close
        // and finish in order.
        VideoAdHolder.getInstance().setVideoAdPair(ad, new AdListener() {
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onVideoFinish() { events.add("finish"); }
        });
    }

    @After
    public void tearDown() {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    @Test
    public void J26_countsDownFromTheConfigThenCloses() {
        // the server's config carries the countdown; the stand-in's is empty, so the test sets the time it would send
        AdConfigManager.getInstance().getConfig().cusVideoCountdownTime = 3;
        VideoPlayAdActivity activity = Robolectric.buildActivity(VideoPlayAdActivity.class).setup().get();
        View close = activity.findViewById(R.id.close_btn);
        TextView countdown = activity.findViewById(R.id.countdown_tv);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.VISIBLE, countdown.getVisibility());

        // With 3 set, close is still hidden after 1 s of looper time after play starts, and shown
        // after 2 s.
        ad.onVideoStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.GONE, countdown.getVisibility());

        close.performClick();
        assertTrue(activity.isFinishing());
        // Closing reports exactly one event, closed, and no finish.
        assertEquals(1, events.size());
        assertEquals("closed", events.get(0));
    }

    @Test
    public void aVideoStartingLateTicksOncePerSecond() {
        AdConfigManager.getInstance().getConfig().cusVideoCountdownTime = 3;
        VideoPlayAdActivity activity = Robolectric.buildActivity(VideoPlayAdActivity.class).setup().get();
        View close = activity.findViewById(R.id.close_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // no play yet: the fallback starts counting
        // Once play starts, the count still ticks once per second: hidden after 1 s, shown after 2
        // s.
        ad.onVideoStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void videoEndShowsCloseEarlyAndNoTimeShowsItAtOnce() {
        AdConfigManager.getInstance().getConfig().cusVideoCountdownTime = 10;
        VideoPlayAdActivity activity = Robolectric.buildActivity(VideoPlayAdActivity.class).setup().get();
        ad.onVideoStart();
        // Completion shows close before the 10 s count ends and reports finish.
        ad.onVideoComplete();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_btn).getVisibility());
        assertEquals("finish", events.get(0));

        // A time of 0 shows close at once and hides the countdown.
        AdConfigManager.getInstance().getConfig().cusVideoCountdownTime = 0;
        activity = Robolectric.buildActivity(VideoPlayAdActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.countdown_tv).getVisibility());
    }
}
