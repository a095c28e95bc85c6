package com.lorvaria.cleaner.dialog;

import com.xm.ark.adcore.core.J25AdWorkerTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.J01StartTest;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.web.WebMessageEvent;
import com.xm.ark.csjcore.CSJSource;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServer;
import unnamed.AdSdkManager;
import unnamed.ConfigStore;
import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {J25AdWorkerTest.NoNativeMmkv.class, J01StartTest.DexListing.class},
        instrumentedPackages = "com.tencent.mmkv")
public class J18AdLoadingTest {

    // Receives the dialog's result on the event bus and records each WebMessageEvent.
    public static class Page {
        final List<WebMessageEvent> messages = new ArrayList<>();

        @Subscribe
        public void onMessage(WebMessageEvent event) {
            messages.add(event);
        }
    }

    private LocalSdkServer server;

    @Before
    public void setUp() throws Exception {
        // The SDK is pointed at a local server through a system property. tearDown clears it so
        // later tests do not reach a stopped server.
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        // Resets the static flag so init runs again in this test.
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().csjAppId("csj-app").build());
        ARouter.init(RuntimeEnvironment.getApplication()); // as the app's Application does: the page's base injects its fields
    }

    @After
    public void tearDown() {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    @Test
    public void J18_loadsTheVideoOnTheStandInShowsItAndPostsTheResultToThePage() {
        // the page's ad position (hidden, so "") as the SDK server configures it
        PositionConfigBean config = new PositionConfigBean();
        config.vAdPosId = "v-j18";
        config.adConfig = new ArrayList<>();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = new CSJSource().getSourceType();
        // A single entry with one adId and priority, so the loader has exactly one ad to try.
        item.adId = "301";
        item.priorityS = 1;
        config.adConfig.add(item);
        // Stored before the dialog is built so that its load finds this config.
        ConfigStore.putConfig(StringDecryptor.decrypt(""), config);

        Page page = new Page();
        EventBusHelper.getInstance().register(page);
        try {
            AdLoadingDialog dialog = Robolectric.buildActivity(AdLoadingDialog.class).setup().get();
            // 500 ms of main-looper time cover the load, the show and the finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(dialog.getAdShow());
            assertTrue(dialog.isFinishing());
            // Exactly one message, so the dialog posts its result once.
            assertEquals(1, page.messages.size());
        } finally {
            // Unregistered in finally so a failed assert leaves no subscriber on the shared bus.
            EventBusHelper.getInstance().unregister(page);
        }
    }
}
