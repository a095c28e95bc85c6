package com.lorvaria.cleaner.autoclean.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.XmRoomDatabase;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.core.J25AdWorkerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdGate;
import sdkserver.LocalSdkServer;
import unnamed.AppPrefs;
import unnamed.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J08AutoCleanTest {

    /**
     * Waits for a non-empty list, because Room may first emit an empty one before the insert
     * lands.
     */
    private static <T> T firstValue(LiveData<T> live) throws InterruptedException {
        final AtomicReference<T> value = new AtomicReference<>();
        live.observeForever(value::set);
        for (int i = 0; i < 100 && (value.get() == null || ((List<?>) value.get()).isEmpty()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

    /**
     * True when any registered receiver is AutoCleanManager's tick receiver.
     */
    private static boolean tickReceiverRegistered(Application app) {
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof AutoCleanManager.AutoCleanReceiver) return true;
        }
        return false;
    }

    @Test
    public void J08_schedulingRecordsTheBoostArmsBothRunsAndListensForTheTick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdGate.init(app);
        XmRoomDatabase db = XmRoomDatabase.getDatabase(app);
        assertTrue(!tickReceiverRegistered(app));

        // One call must record a 0 % boost, set both flags and register the tick receiver.
        AutoCleanManager.scheduleAutoClean();

        List<Boost> boosts = firstValue(db.boostDao().getAllBoosts());
        assertEquals(1, boosts.size());
        assertEquals(0.0, boosts.get(0).getPercentage(), 0);
        assertTrue(PreferenceUtil.getBoolean(AutoCleanManager.CLEAN_TIME_KEY, false));
        assertTrue(PreferenceUtil.getBoolean(AutoCleanManager.BOOST_FLAG_KEY, false));
        assertTrue(tickReceiverRegistered(app));
        // Unregisters the receiver and removes the boost row. The delete runs on a worker because
        // Room rejects main-thread queries.
        AutoCleanManager.INSTANCE.unregisterReceiver(app);
        Thread cleanUp = new Thread(() -> db.boostDao().deleteAll());
        cleanUp.start();
        cleanUp.join();
    }

    /** The VIP gate sits in the home page: it schedules the auto runs only when the VIP flag is set. */
    @Test
    @Config(application = com.lorvaria.cleaner.base.CleanerApplication.class,
            shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
    public void theHomePageSchedulesNoAutoRunForAUserWhoIsNotVip() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AdGate.init(app);
            // The open-VIP time is set to now, so only isVipValue decides whether home schedules
            // the runs.
            AppPrefs.INSTANCE.setOpenVipTime(System.currentTimeMillis());
            VipDialogViewModel.isVipValue = false;
            // With the VIP flag off, home must register no tick receiver.
            Robolectric.buildActivity(HomeActivity.class).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(tickReceiverRegistered(app));

            VipDialogViewModel.isVipValue = true;
            // A second home page with the flag on must register it.
            Robolectric.buildActivity(HomeActivity.class).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(tickReceiverRegistered(app));
        } finally {
            // Resets the static VIP flag and removes the receiver, host property and server, so
            // later tests do not inherit them.
            VipDialogViewModel.isVipValue = false;
            AutoCleanManager.INSTANCE.unregisterReceiver(CommonApp.getInstance().getContext());
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
            Thread.setDefaultUncaughtExceptionHandler(null); // the Application's crash handler stays with this test
        }
    }
}
