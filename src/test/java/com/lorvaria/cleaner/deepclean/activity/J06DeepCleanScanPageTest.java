package com.lorvaria.cleaner.deepclean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.deepclean.viewmodel.DeepCleanViewModel;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;
import com.xm.ark.adcore.core.J25AdWorkerTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdkserver.LocalSdkServerRule;
import unnamed.JunkItem;

/** J06 and J07: home's deep-clean entry (tapped by a VIP user) opens the scan page, which lists what the deep scan found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvaria.cleaner.base.CleanerApplication.class,
        shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J06DeepCleanScanPageTest {
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();

    /**
     * Makes any missing parent folders and writes size zero bytes, so the file's length is exactly
     * size.
     */
    private static void write(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** Leftovers of two removed apps and an installed app's data on storage; the page opened from home, after its scan. */
    private static DeepCleanScanActivity scanFromHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The scan reads external storage, so the read permission is granted and its root is
        // registered as an external dir.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed.app";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        installed.applicationInfo.nonLocalizedLabel = "Installed";
        // The installed package makes com.installed.app's folder count as an installed app's data,
        // listed under its label.
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
        // com.removed.one holds 1234 + 766 + 3333 = 5333 bytes, shown as 5.2 KB. com.removed.two
        // holds 4096 bytes, shown as 4.0 KB.
        write("Android/data/com.removed.one/cache/a.bin", 1234);
        write("Android/data/com.removed.one/files/b.bin", 766);
        write("Android/data/com.removed.one/files/update.apk", 3333);
        write("Android/data/com.removed.two/cache/c.bin", 4096);
        // Only the installed app's 300-byte cache is listed. Total 5333 + 4096 + 300 = 9729 bytes
        // = 9.5 KB; e.bin's 500 bytes are not in it.
        write("Android/data/com.installed.app/cache/d.bin", 300);
        write("Android/data/com.installed.app/files/e.bin", 500);

        // The deep-clean entry is tapped as a VIP user. The finally resets this static flag so
        // later tests run as non-VIP.
        VipDialogViewModel.isVipValue = true;
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Two seconds of main-looper time let home finish its delayed start-up before the tap.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            home.findViewById(com.lorvaria.home.R.id.iv_deep_clean).performClick();
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(DeepCleanScanActivity.class.getName(), next.getComponent().getClassName());
            DeepCleanScanActivity page = Robolectric.buildActivity(DeepCleanScanActivity.class, next).setup().get();
            ListView items = page.findViewById(R.id.lv_deep_items);
            // The scan finishes off the main thread. Waits up to 100 × 50 ms = 5 s, idling the
            // main looper each round so the result can reach the list.
            for (int i = 0; i < 100 && items.getAdapter() == null; i++) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("the scan never finished", items.getAdapter());
            return page;
        } finally {
            VipDialogViewModel.isVipValue = false;
        }
    }

    /**
     * Each removed app's data folder is one leftover, the installed app's cache is its own row, and no
     * removed app's cache or APK is counted a second time (the groups' names and sizes, their total 9729 bytes).
     */
    @Test
    public void J06_scanPageListsEachRemovedAppsLeftoversAndTheInstalledAppsCacheOnce() throws Exception {
        DeepCleanScanActivity page = scanFromHome();
        ListAdapter groups = ((ListView) page.findViewById(R.id.lv_deep_groups)).getAdapter();
        Set<Object> rows = new HashSet<>();
        for (int i = 0; i < groups.getCount(); i++) {
            rows.add(groups.getItem(i));
        }
        // The rows are compared as a set, so the check does not depend on their order.
        assertEquals(new HashSet<>(Arrays.asList("Installed  300 B", "com.removed.one  5.2 KB", "com.removed.two  4.0 KB")), rows);
        assertEquals("9.5 KB", ((TextView) page.findViewById(R.id.tv_deep_total)).getText().toString());
    }

    /** The view model splits the scan's total into its three junk items: 25 to 64 % junk, a cache of 2500 to 8000 bytes, the rest install leftovers. */
    @Test
    public void J07_scanPageListsTheThreeJunkItemsOfTheTotal() throws Exception {
        DeepCleanScanActivity page = scanFromHome();
        List<JunkItem> items = new ViewModelProvider(page).get(DeepCleanViewModel.class).getRvJunkScanData().getValue();
        assertEquals(3, ((ListView) page.findViewById(R.id.lv_deep_items)).getAdapter().getCount());
        // 9729 bytes, as worked out in scanFromHome.
        long total = 9729;
        long junk = items.get(0).getJunkSize();
        // With integer division the first item lies between 9729 / 4 = 2432 and 9729 × 64 / 100 =
        // 6226 bytes.
        assertTrue(junk >= total / 4 && junk <= total * 64 / 100);
        assertTrue(items.get(1).getJunkSize() >= 2500 && items.get(1).getJunkSize() <= 8000);
        // The third item is the total less the first, with one byte of slack for rounding.
        assertTrue(Math.abs(total - junk - items.get(2).getJunkSize()) <= 1);
        assertTrue(items.get(0).isChecked() && items.get(1).isChecked() && items.get(2).isChecked());
    }
}
