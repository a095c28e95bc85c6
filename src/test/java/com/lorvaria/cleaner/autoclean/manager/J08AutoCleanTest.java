package com.lorvaria.cleaner.autoclean.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.XmRoomDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdGate;
import unnamed.PreferenceUtil;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J08AutoCleanTest {

    private static <T> T firstValue(LiveData<T> live) throws InterruptedException {
        final AtomicReference<T> value = new AtomicReference<>();
        live.observeForever(value::set);
        for (int i = 0; i < 100 && (value.get() == null || ((List<?>) value.get()).isEmpty()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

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

        AutoCleanManager.scheduleAutoClean();

        List<Boost> boosts = firstValue(db.boostDao().getAllBoosts());
        assertEquals(1, boosts.size());
        assertEquals(0.0, boosts.get(0).getPercentage(), 0);
        assertTrue(PreferenceUtil.getBoolean(AutoCleanManager.CLEAN_TIME_KEY, false));
        assertTrue(PreferenceUtil.getBoolean(AutoCleanManager.BOOST_FLAG_KEY, false));
        assertTrue(tickReceiverRegistered(app));
        AutoCleanManager.INSTANCE.unregisterReceiver(app);
        Thread cleanUp = new Thread(() -> db.boostDao().deleteAll());
        cleanUp.start();
        cleanUp.join();
    }
}
