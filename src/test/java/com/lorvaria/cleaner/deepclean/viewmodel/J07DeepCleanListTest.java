package com.lorvaria.cleaner.deepclean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import unnamed.JunkItem;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J07DeepCleanListTest {

    /** Junk takes 25 to 64 % of the total, install leftovers the rest, and a cache item of 2500 to 8000 bytes. */
    @Test
    public void J07_deepCleanListSplitsTheTotalIntoThreeJunkItems() {
        long total = 100_000_000L;
        DeepCleanViewModel model = new DeepCleanViewModel(RuntimeEnvironment.getApplication());
        model.getRvData(total);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<JunkItem> items = model.getRvJunkScanData().getValue();
        assertEquals(3, items.size());
        long junk = items.get(0).getJunkSize();
        assertTrue(junk >= total / 4 && junk <= total * 64 / 100);
        assertTrue(items.get(1).getJunkSize() >= 2500 && items.get(1).getJunkSize() <= 8000);
        assertTrue(Math.abs(total - junk - items.get(2).getJunkSize()) <= 1);
        assertTrue(items.get(0).isChecked() && items.get(1).isChecked() && items.get(2).isChecked());
    }
}
