package com.obraren.sceneadsdk.deviceActivate.controller;

import com.xm.ark.adcore.core.J25AdWorkerTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.sensorsdata.SensorsDataUploadNetController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.adcore.core.SceneAdParams;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import unnamed.ActivityTracker;
import unnamed.AdSdkManager;
import unnamed.StringDecryptor;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J30SdkServerCallsTest {

    @Test
    public void J30_prejudgeAndSensorsUploadReachTheServerAndAnswerTheirListeners() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        // Points the SDK's requests at the local server. It is cleared in finally so it does not
        // leak into later tests in the same JVM.
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AtomicInteger answered = new AtomicInteger();
            // Success and error both count: the test checks that each request is answered, not
            // how.
            new DevicePrejudgeNetController(app).requestDevicePrejudge(
                    response -> answered.incrementAndGet(), error -> answered.incrementAndGet());
            new SensorsDataUploadNetController(app).uploadEvent("app_start", new JSONObject().put("page", "home"),
                    response -> answered.incrementAndGet(), error -> answered.incrementAndGet());
            // Idles the main looper and sleeps between checks, waiting at most 400 × 50 ms = 20 s
            // for both answers.
            for (int i = 0; i < 400 && answered.get() < 2; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Exactly two requests, one per controller, both sent as POST.
            assertEquals(2, server.getReceived().size());
            assertEquals("POST", server.getReceived().get(0).method);
            assertEquals("POST", server.getReceived().get(1).method);
            assertEquals(2, answered.get());
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void J30_deviceActivationReachesTheServerAndAnswersItsListener() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Resetting the init guard makes init run again with this test's application.
            AdSdkManager.sdkInitialized = false;
            AdSdkManager.init(app, SceneAdParams.builder().build());
            // a fresh install: the stored install time (a long) shares its hidden store and key with the package
            // list AppPackageStore reads as a string, so any activation after the first one stops there
            new SharePrefenceUtils(ActivityTracker.getContext(), StringDecryptor.decrypt("")).putString(StringDecryptor.decrypt(""), null);
            // Counted after init, which may reach the server itself; only later requests are
            // compared.
            int before = server.getReceived().size();
            AtomicInteger answered = new AtomicInteger();
            new com.xm.ark.deviceActivate.controller.DeviceActivateNetController(app).activateDevice(
                    response -> answered.incrementAndGet(), error -> answered.incrementAndGet());
            for (int i = 0; i < 400 && answered.get() < 1; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(1, answered.get());
            assertEquals("POST", server.getReceived().get(server.getReceived().size() - 1).method);
            assertTrue(server.getReceived().size() > before);
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void activationTimeIsTrackedOnFirstActivationAndOnChangeOnly() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(app, SceneAdParams.builder().build());
        List<String> tracked = SensorsDataAPI.sharedInstance().getTrackedEvents();
        // The same install time given twice tracks one event; a changed time tracks one more.
        new com.xm.ark.deviceActivate.controller.DeviceActivateNetController(app).updateInstallTime(1000L);
        new com.xm.ark.deviceActivate.controller.DeviceActivateNetController(app).updateInstallTime(1000L);
        assertEquals(tracked.size() + 1, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
        new com.xm.ark.deviceActivate.controller.DeviceActivateNetController(app).updateInstallTime(2000L);
        assertEquals(tracked.size() + 2, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
    }
}
