package com.lorvaria.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J45HistoryTablesTest {

    private static <T> T firstValue(LiveData<T> live) throws InterruptedException {
        final AtomicReference<T> value = new AtomicReference<>();
        live.observeForever(value::set);
        for (int i = 0; i < 100 && value.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

    private static void onWorker(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    public void J45_boostAndCleanRunsAreRecordedAndTheLatestFiveShown() throws Exception {
        final XmRoomDatabase db = XmRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        onWorker(() -> {
            for (int day = 1; day <= 6; day++) {
                db.boostDao().insert(new Boost("2026-01-0" + day, day * 10));
            }
            db.boostDao().insert(new Boost("2026-01-06", 99));
            db.cleanDao().insert(new Clean("2026-01-01", 512));
        });

        List<Boost> top = firstValue(db.boostDao().getTopBoosts());
        assertEquals(5, top.size());
        assertEquals("2026-01-06", top.get(0).getDate());
        assertEquals(99, top.get(0).getPercentage(), 0);
        assertEquals("2026-01-02", top.get(4).getDate());
        List<Clean> cleans = firstValue(db.cleanDao().getAllCleans());
        assertEquals(1, cleans.size());
        assertEquals(512, cleans.get(0).getSize(), 0);

        onWorker(() -> db.boostDao().deleteAll());
        assertTrue(firstValue(db.boostDao().getAllBoosts()).isEmpty());
    }
}
