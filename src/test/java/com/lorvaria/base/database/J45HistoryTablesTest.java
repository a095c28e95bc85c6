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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J45HistoryTablesTest {

    /**
     * Room delivers LiveData from its own executor, so the main looper is idled up to 100 times,
     * 50 ms apart, for about 5 s at most. Returns null if nothing arrives.
     */
    private static <T> T firstValue(LiveData<T> live) throws InterruptedException {
        final AtomicReference<T> value = new AtomicReference<>();
        live.observeForever(value::set);
        for (int i = 0; i < 100 && value.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

    /**
     * Room rejects queries on the main thread by default. The DAO calls run on this thread and are
     * joined before anything is asserted.
     */
    private static void onWorker(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void J45_allFourTablesKeepTheirRowsAndTheLatestFiveBoostsShow() throws Exception {
        final XmRoomDatabase db = XmRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        final List<Object> pictures = new ArrayList<>();
        onWorker(() -> {
            // Six days with percentages 10 to 60, then a second row for 01-06 at 99.
            for (int day = 1; day <= 6; day++) {
                db.boostDao().insert(new Boost("2026-01-0" + day, day * 10));
            }
            db.boostDao().insert(new Boost("2026-01-06", 99));
            db.cleanDao().insert(new Clean("2026-01-01", 512));
            db.imageFileDao().insertImage(new ImageFile("/sdcard/DCIM/a.jpg", 1000, 100, null, "2026-01-01", 1L, 0));
            db.imageFileDao().insertImage(new ImageFile("/sdcard/DCIM/b.jpg", 1000, 200, null, "2026-01-02", 2L, 0));
            db.imageFileDao().insertImage(new ImageFile("/sdcard/DCIM/c.jpg", 3000, 300, null, "2026-01-03", 3L, 0));
            db.pictureRecoveryDao().insert(new PictureRecovery("d.jpg", "/sdcard/.thumb/d.jpg", "jpg", 400, "400B", 4L, true, false, 0));
            // Blocking queries, so their results are collected inside the worker.
            pictures.add(db.imageFileDao().getType1000Images());
            pictures.add(db.imageFileDao().countType3000Images());
            pictures.add(db.pictureRecoveryDao().findByFilePath("/sdcard/.thumb/d.jpg"));
        });

        // The expected top five is 06 (99), 05, 04, 03, 02. The 99 row must take the place of the
        // first 01-06 row instead of adding a sixth.
        List<Boost> top = firstValue(db.boostDao().getTopBoosts());
        assertEquals(5, top.size());
        assertEquals("2026-01-06", top.get(0).getDate());
        assertEquals(99, top.get(0).getPercentage(), 0);
        assertEquals("2026-01-02", top.get(4).getDate());
        List<Clean> cleans = firstValue(db.cleanDao().getAllCleans());
        assertEquals(1, cleans.size());
        assertEquals(512, cleans.get(0).getSize(), 0);
        // image_file: newest first within a type, ids given by the table
        List<ImageFile> type1000 = (List<ImageFile>) pictures.get(0);
        // Two of the three images are type 1000, and b.jpg (01-02) comes before a.jpg (01-01).
        assertEquals(2, type1000.size());
        assertEquals("/sdcard/DCIM/b.jpg", type1000.get(0).getFilePath());
        assertTrue(type1000.get(0).getFileId() > 0);
        // Only c.jpg is type 3000.
        assertEquals(1L, pictures.get(1));
        List<PictureRecovery> found = (List<PictureRecovery>) pictures.get(2);
        assertEquals(1, found.size());
        assertEquals(400, found.get(0).getFileSize());
        assertTrue(found.get(0).isDeleted());

        // Runs off the main thread for the same Room rule.
        onWorker(() -> db.boostDao().deleteAll());
        assertTrue(firstValue(db.boostDao().getAllBoosts()).isEmpty());
    }
}
