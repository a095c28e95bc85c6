package com.lorvaria.cleaner.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.launchad.LaunchAdActivity;
import com.lorvaria.cleaner.module.launchad.StartupView;
import com.obraren.sceneadsdk.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.core.J25AdWorkerTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import sdkserver.LocalSdkServerRule;
import unnamed.ActivityTracker;
import unnamed.AppLaunchManager;

/**
 * J02 hot start: the Application's lifecycle callbacks follow the app into the background and back
 * and hand the return to AppLaunchManager; the splash page it opens shows the splash and finishes
 * back to the page. Where it stops: every hidden page name is "", which every page name contains,
 * so the callbacks disable the hot-start launch for each page that comes back. The SDK's background
 * start reads OaidHelper's slots (the recorded channel keeps to a slot of its own), and stops at
 * PrivacyManager, whose remote config (a string) shares a hidden key with OaidHelper's reported flag
 * (a boolean); the splash page's resume reaches that constructor too, so the page is followed here
 * from create to its finish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J02HotStartTest {
    /** The SDK's and the app's server: the stand-in on loopback, set before the Application starts. */
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();

    @Test
    public void leavingAndComingBackReachesTheLaunchManagerAndTheSplashFinishesBack() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(ActivityTracker.getInstance().isForeground());

        assertNotNull("the channel shares OaidHelper's slots", OaidHelper.getInstance(home.get()));

        home.pause().stop();
        assertFalse(ActivityTracker.getInstance().isForeground());
        // Moves the clock one second past the minimum background time, so the return counts as a
        // hot start.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + AppLaunchManager.MIN_BACKGROUND_MS + 1000);
        home.start().resume();
        assertTrue(ActivityTracker.getInstance().isForeground());
        assertFalse("the hidden page names match every page", AppLaunchManager.getInstance().isLaunchEnabled());
        // No splash is opened on the return, because the launch is disabled.
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        Intent hot = new Intent(home.get(), LaunchAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Stops after start, because the resume path reaches the PrivacyManager constructor
        // described above.
        LaunchAdActivity splash = Robolectric.buildActivity(LaunchAdActivity.class, hot).create().start().get();
        assertFalse(splash.isFinishing());
        // Past the splash timeout, the page must finish back to the page under it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartupView.TIMEOUT_MS + 1000));
        assertTrue(splash.isFinishing());
    }
}
