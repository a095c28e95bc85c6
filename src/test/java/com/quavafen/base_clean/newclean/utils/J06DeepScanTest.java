package com.quavafen.base_clean.newclean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;


import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J06DeepScanTest {

    private static void write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    @Test
    public void J06_deepScanGroupsLeftoversOfRemovedApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir(root.getAbsolutePath());
        write(new File(root, "Android/data/com.removed.app/cache/junk.bin"), 3000);

        final CountDownLatch finished = new CountDownLatch(1);
        CleanUtils2 scanner = new CleanUtils2(app, new QueryFileUtil.ScanCallback() {
            @Override
            public void onGarbageSizeFound(long size) {
            }

            @Override
            public void onFileCountFound(int count) {
            }

            @Override
            public void onScanFinished() {
                finished.countDown();
            }
        });
        scanner.startScan(0);
        for (int i = 0; i < 100 && finished.getCount() > 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            finished.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, finished.getCount());

        OneLevelGarbageInfo leftover = null;
        for (OneLevelGarbageInfo group : scanner.resultList) {
            if ("com.removed.app".equals(group.getAppPackageName())) {
                leftover = group;
            }
        }
        assertTrue(leftover != null);
        assertEquals(3000, leftover.getTotalSize());
    }
}
