package com.quavafen.base_clean.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J05JunkScanTest {

    private static long scan(AtomicBoolean canClean) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicLong size = new AtomicLong();
        CleanEngine.INSTANCE.scanJunkSize(RuntimeEnvironment.getApplication(), (found, clean) -> {
            size.set(found);
            canClean.set(clean);
            done.countDown();
            return Unit.INSTANCE;
        }, null, false);
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            done.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, done.getCount());
        return size.get();
    }

    /** Without storage permission the fallback scan reports an estimate, with nothing it may clean. */
    @Test
    public void J05_junkScanWithoutPermissionReportsAnEstimate() throws Exception {
        AtomicBoolean canClean = new AtomicBoolean(true);
        long first = scan(canClean);
        assertFalse(canClean.get());
        assertTrue(first >= 30L * 1024 * 1024 && first <= 1000L * 1024 * 1024);

        final CountDownLatch cleaned = new CountDownLatch(1);
        CleanEngine.INSTANCE.cleanJunk(ok -> {
            if (ok) {
                cleaned.countDown();
            }
            return Unit.INSTANCE;
        });
        assertTrue(cleaned.await(5, TimeUnit.SECONDS));
    }
}
