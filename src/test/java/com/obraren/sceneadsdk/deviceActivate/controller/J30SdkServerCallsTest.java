package com.obraren.sceneadsdk.deviceActivate.controller;

import static org.junit.Assert.assertEquals;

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

import java.util.concurrent.atomic.AtomicInteger;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J30SdkServerCallsTest {

    @Test
    public void J30_prejudgeAndSensorsUploadReachTheServerAndAnswerTheirListeners() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AtomicInteger answered = new AtomicInteger();
            new DevicePrejudgeNetController(app).requestDevicePrejudge(
                    response -> answered.incrementAndGet(), error -> answered.incrementAndGet());
            new SensorsDataUploadNetController(app).uploadEvent("app_start", new JSONObject().put("page", "home"),
                    response -> answered.incrementAndGet(), error -> answered.incrementAndGet());
            for (int i = 0; i < 100 && answered.get() < 2; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(2, server.getReceived().size());
            assertEquals("POST", server.getReceived().get(0).method);
            assertEquals("POST", server.getReceived().get(1).method);
            assertEquals(2, answered.get());
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }
}
