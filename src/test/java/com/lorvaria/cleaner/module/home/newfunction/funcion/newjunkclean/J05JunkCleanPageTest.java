package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.home.HomeActivity;
import com.xm.ark.adcore.core.J25AdWorkerTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import sdkserver.LocalSdkServerRule;
import unnamed.PreferenceUtil;
import unnamed.SizeFormatter;
import unnamed.StringDecoder;

/** J05: home's one-key clean opens the junk-clean page, which shows CleanEngine's scan and runs its clean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvaria.cleaner.base.CleanerApplication.class,
        shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J05JunkCleanPageTest {
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();

    /**
     * Waits up to 100 × 50 ms = 5 s for any text, idling the main looper each round so work posted
     * from other threads lands. On timeout it returns quietly and leaves the failure to the
     * assert.
     */
    private static void waitForText(TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getText().length() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The engine asks for a permission whose name is hidden (an empty name is never granted), so even
     * with storage granted its own fallback runs: no file is listed and the clean deletes nothing. The
     * fallback keeps its last scan time and its estimate under two hidden keys, which fall together: the
     * home page's own scan at start stores its estimate, then its time over it, so the scan of the tap,
     * within ten minutes, hands back that time as the size, and the page shows it.
     */
    @Test
    public void J05_oneKeyCleanPageShowsTheScannedSizeAndCleans() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted, so only the engine's own hidden permission sends it to the fallback.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 4096 bytes that the fallback never lists or deletes, as the last assert checks.
        File junk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.some.app/cache/junk.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets home run its start-up scan, which writes under the shared key.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits up to 5 s for the home scan to store a non-zero value.
        for (int i = 0; i < 100 && PreferenceUtil.getLong(StringDecoder.decode(""), 0L) == 0L; i++) {
            Thread.sleep(50);
        }
        // One more pause and idle so the second write, the time over the estimate, has landed
        // before it is read.
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // This time value is what the tap's scan will report as its size.
        long lastScan = PreferenceUtil.getLong(StringDecoder.decode(""), 0L);
        home.findViewById(com.lorvaria.home.R.id.tv_clean).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(NewJunkCleanActivity.class.getName(), next.getComponent().getClassName());

        NewJunkCleanActivity page = Robolectric.buildActivity(NewJunkCleanActivity.class, next).setup().get();
        TextView size = page.findViewById(R.id.tv_junk_size);
        waitForText(size);
        // Formatted with the same call and flag the page is expected to use.
        assertEquals(SizeFormatter.formatSize(lastScan, true), size.getText().toString());
        assertEquals(0, ((ListView) page.findViewById(R.id.lv_junk)).getAdapter().getCount());

        Button clean = page.findViewById(R.id.btn_clean);
        // The clean button is enabled even though no file is listed.
        assertTrue(clean.isEnabled());
        clean.performClick();
        TextView result = page.findViewById(R.id.tv_clean_result);
        waitForText(result);
        assertEquals(page.getString(R.string.junk_clean_done), result.getText().toString());
        // The fallback deletes nothing, so the junk file is still there.
        assertTrue(junk.exists());
    }
}
