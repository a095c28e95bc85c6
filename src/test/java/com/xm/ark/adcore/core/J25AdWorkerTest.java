package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsLoadManager;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.gdtcore.GDTSource;
import com.xm.ark.kuaishoucore.KuaiShouSource;

import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServer;
import unnamed.AdChainConfig;
import unnamed.AdListener;
import unnamed.AdSdkManager;
import unnamed.AdStateBuilder;
import unnamed.BaiduNativeAdLoader;
import unnamed.BaseAdWaterfall;
import unnamed.ConfigStore;
import unnamed.InteractionAdWorker;
import unnamed.UnifiedBannerAd;

/**
 * The MMKV package must be instrumented, or the NoNativeMmkv shadow would not reach a class
 * outside the Android SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J25AdWorkerTest {

    /**
     * MMKV's native store does not load on the JVM (AdSdkManager.init starts it; the user's bind manager opens a
     * store): a store opens on no native handle, and its reads give their defaults.
     */
    @Implements(className = "com.tencent.mmkv.MMKV", isInAndroidSdk = false)
    public static class NoNativeMmkv {
        @Implementation
        protected static String initialize(android.content.Context context) {
            // Any non-null root path will do here; no native library is loaded.
            return context.getFilesDir().getPath();
        }

        @Implementation
        protected static MMKV mmkvWithID(String mmapID) {
            // MMKV's long-handle constructor with a handle of 1 builds a store without opening a
            // native one.
            return ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
    }

    /**
     * Holds the listener callbacks in arrival order. Tests compare its toString, for example
     * "[loaded, showed, closed]".
     */
    private final List<String> events = new ArrayList<>();
    private final IAdListener listener = new AdListener() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdClosed() { events.add("closed"); }
    };
    private LocalSdkServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        Application app = RuntimeEnvironment.getApplication();
        // The flag is static. Clearing it makes init run again against this test's Application.
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(app, SceneAdParams.builder().csjAppId("csj-app").kuaiShouAppId("ks-app").build());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The no-fill flags are static too. They are reset here and in tearDown so one test's
        // no-fill never carries into another.
        TTAdNative.noFill = false;
        KsLoadManager.noFill = false;
    }

    @After
    public void tearDown() {
        TTAdNative.noFill = false;
        KsLoadManager.noFill = false;
        // Cleared before the server stops, so no later code reads a stopped server's host.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    /** A position config as the SDK server sends it (the stand-in server's own answer is empty: its keys are hidden). */
    private static PositionConfigBean config(String vAdPosId, PositionConfigBean.PositionConfigItem... items) {
        PositionConfigBean config = new PositionConfigBean();
        config.vAdPosId = vAdPosId;
        config.adConfig = new ArrayList<>();
        for (PositionConfigBean.PositionConfigItem item : items) {
            config.adConfig.add(item);
        }
        return config;
    }

    private static PositionConfigBean.PositionConfigItem item(String platform, String adId, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adPlatform = platform;
        item.adId = adId;
        // Priority orders the slots within a config. The fall-through test uses 1, 2 and 3.
        item.priorityS = priority;
        return item;
    }

    private void idle() {
        // 100 ms of main-looper clock runs what is posted there. Work on other threads also needs
        // a real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void J25_reloadLoadsFromTheConfigOnTheStandInThenShowsAndCloses() {
        // Stored before reload, so the worker builds from this config instead of asking the
        // server.
        ConfigStore.putConfig("pos-j25", config("v-j25", item(new CSJSource().getSourceType(), "101", 1)));
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-j25"), null, listener);
        worker.reload();
        idle();
        assertEquals("[loaded]", events.toString());
        assertTrue(worker.isReady());
        assertTrue(worker.getLoaderFromState() instanceof InteractionAdWorker);

        worker.showDefault(activity);
        idle();
        assertEquals("[loaded, showed, closed]", events.toString());
    }

    @Test
    public void noFillFailsTheWorkerAndItsTimeoutReportsNothingMore() {
        ConfigStore.putConfig("pos-nofill", config("v-nofill", item(new CSJSource().getSourceType(), "102", 1)));
        TTAdNative.noFill = true;
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-nofill"), null, listener);
        worker.reload();
        // 10 s of clock lets any load timeout fire. The events must still hold the single
        // "failed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("[failed]", events.toString());
        assertTrue(!worker.isReady());
    }

    @Test
    public void aPositionNeverFetchedAsksTheServerAndItsEmptyConfigFailsTheWorker() throws Exception {
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-server"), null, listener);
        worker.reload();
        // The server request runs off the main thread. This runs up to 100 rounds of 100 ms clock
        // plus a 20 ms real sleep, ending at the first callback.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(!server.getReceived().isEmpty());
        // the stand-in's config names no ad source (its keys are hidden): kept, and the worker fails
        assertTrue(ConfigStore.getConfig("pos-server").isEmpty());
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void anAdLoadedForAReleasedWorkerServesTheNextWorkerFromThePool() {
        // Stopped before any load, so the stored config is the only one the workers can use.
        server.stop(); // the SDK server is out of reach: the stored config serves and is not refreshed
        PositionConfigBean config = config("v-pool", item(new CSJSource().getSourceType(), "106", 1));
        // enableCache lets an ad loaded for a released worker be kept for the position.
        config.enableCache = true;
        ConfigStore.putConfig("pos-pool", config);
        AdWorker first = new AdWorker(activity, new SceneAdRequest("pos-pool"), null, new AdListener() { });
        first.reload();
        // Released right after reload, so the ad that loads afterwards goes to the pool instead of
        // serving this worker.
        first.releaseAsync();
        idle();

        // Set only after the first load, so the second worker's "loaded" can come only from the
        // pool.
        TTAdNative.noFill = true; // the network has nothing now: only the pooled ad can serve
        AdWorker second = new AdWorker(activity, new SceneAdRequest("pos-pool"), null, listener);
        second.reload();
        idle();
        assertEquals("[loaded]", events.toString());
        second.showDefault(activity);
        idle();
        assertEquals("[loaded, showed, closed]", events.toString());
    }

    /** The worker's waterfall, as its ad state builds it for one session. */
    private static BaseAdWaterfall waterfall(AdWorker worker, String sessionId) {
        // Built as the ad state builds a chain for one session, so loaders appended later report
        // through the worker's listener.
        AdChainConfig chainConfig = new AdChainConfig();
        chainConfig.setWorker(worker);
        chainConfig.setSessionId(sessionId);
        chainConfig.setListener(worker.getAdListenerCompat());
        return new BaseAdWaterfall(chainConfig);
    }

    @Test
    public void failedSourcesFallThroughToTheNextLoaderAndTheBannerShowsInItsContainer() {
        // The config names no slot; the loaders are appended by hand below.
        ConfigStore.putConfig("pos-fall", config("v-fall"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-fall"), params, listener);
        BaseAdWaterfall chain = waterfall(worker, "s-fall");
        // the waterfall AdStateBuilder makes from a config naming CSJ, Kuaishou and GDT slots (their source types are hidden)
        chain.appendLoader(AdStateBuilder.createLoader(activity, new CSJSource(), item("", "103", 1), worker.getAdListenerCompat(), params));
        chain.appendLoader(AdStateBuilder.createLoader(activity, new KuaiShouSource(), item("", "204", 2), worker.getAdListenerCompat(), params));
        chain.appendLoader(AdStateBuilder.createLoader(activity, new GDTSource(), item("", "305", 3), worker.getAdListenerCompat(), params));
        // Set directly, so that no reload replaces the hand-built chain.
        worker.adState = chain;
        // With CSJ and Kuaishou giving no fill, only the GDT loader can load. The single "loaded"
        // with no "failed" shows the earlier failures fell through silently.
        TTAdNative.noFill = true;
        KsLoadManager.noFill = true;
        chain.load();
        idle();
        assertEquals("[loaded]", events.toString());
        assertTrue(worker.getLoaderFromState() instanceof UnifiedBannerAd);

        worker.showDefault(activity);
        idle();
        // The banner lands as the only child of the container passed in AdWorkerParams.
        assertEquals(1, container.getChildCount());
        assertEquals("[loaded, showed]", events.toString());
        // Showing must not swap the worker's ad state for another.
        assertSame(chain, worker.getAdState());
    }

    @Test
    public void J25_theBaiduNativeLoaderLoadsOnTheStandInAndShowsInTheBannerContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-baidu"), params, listener);
        BaseAdWaterfall chain = waterfall(worker, "s-baidu");
        // the loader AdStateBuilder makes for a Baidu slot; a config can't name one: every source type is hidden
        // (empty), so findSource gives a config's slot to the first source, CSJ
        chain.appendLoader(AdStateBuilder.createLoader(activity, new BaiduSource(), item("", "401", 1), worker.getAdListenerCompat(), params));
        // Set directly, so the Baidu loader is the chain's only loader.
        worker.adState = chain;
        chain.load();
        idle();
        assertEquals("[loaded]", events.toString());
        assertTrue(worker.getLoaderFromState() instanceof BaiduNativeAdLoader);

        worker.showDefault(activity);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("[loaded, showed]", events.toString());
    }
}
