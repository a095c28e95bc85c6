package com.lorvaria.cleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.xm.ark.adcore.core.J25AdWorkerTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServerRule;
import unnamed.AdSdkManager;
import unnamed.CrashHandler;

/**
 * J23 crash capture: the Application registers CrashHandler at start; an uncaught exception makes
 * it save a report file and hand the crash on to the handler it replaced (Android's own, played
 * here by a recorder). Where it stops: the report's sub-path, property names, line separator and
 * charset are hidden (""), so the file lands beside the report folder, empty, where the next
 * start's listing does not look.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J23CrashCaptureTest {
    @ClassRule
    public static final LocalSdkServerRule SERVER = new LocalSdkServerRule();
    private static final List<Throwable> handedOn = new ArrayList<>();

    /**
     * The Application's start finds the SDK started, as when an earlier test started it: a fresh SDK's background
     * start dies on the hidden key PrivacyManager shares (J02), and CrashHandler then gives the default back.
     */
    @BeforeClass
    public static void setUp() {
        // The recorder is the default handler before the Application starts, so CrashHandler
        // replaces it and hands crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        // Lets the Application's start skip the SDK's background start.
        AdSdkManager.sdkInitialized = true;
    }

    @AfterClass
    public static void tearDown() {
        // Resets the flag so later test classes start the SDK themselves.
        AdSdkManager.sdkInitialized = false;
    }

    @Test
    public void anUncaughtCrashIsSavedAndHandedOn() throws Exception {
        CrashHandler handler = CrashHandler.getInstance();
        // The Application's start must have made CrashHandler the default handler.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        File reportDir = new File(handler.getReportDir());
        int before = reports(reportDir).length;
        handedOn.clear();

        IllegalStateException crash = new IllegalStateException("J23");
        // An exception thrown on a worker thread goes uncaught to the default handler; join waits
        // until it has been handled.
        Thread worker = new Thread(() -> {
            throw crash;
        });
        worker.start();
        worker.join();

        // Exactly one crash must be handed on, and it must be the same object that was thrown.
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        // Each crash adds exactly one report file.
        assertEquals(before + 1, reports(reportDir).length);
    }

    /**
     * Counts files next to the report folder whose names start with the folder's name, since that
     * is where reports land.
     */
    private static File[] reports(File reportDir) {
        return reportDir.getParentFile().listFiles(
                f -> f.isFile() && f.getName().startsWith(reportDir.getName()));
    }
}
