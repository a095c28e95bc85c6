package com.obraren.content.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.obraren.content.model.SceneConfig;
import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.utils.ContentSourceInspector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaiduInfoPlugin;
import unnamed.InfoAdConfig;
import unnamed.SceneApiImpl;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J42ContentPluginsTest {

    /**
     * Initialises the content SDK with the keys, opens the integral wall for the scene's place id
     * on a fresh activity and returns the listener callbacks in order. Only callbacks delivered
     * before startActivity returns are in the list.
     */
    private static List<String> start(ContentKeyConfig keys, SceneConfig scene) {
        Application app = RuntimeEnvironment.getApplication();
        ContentSdk.init(app, ContentParams.newBuilder().keyConfig(keys).build());
        final List<String> results = new ArrayList<>();
        // the host opens the scene through the SDK's scene API, which hands it to the content SDK's module
        new SceneApiImpl().launchJuXiangWan(scene.getPlaceId()).startActivity(
                Robolectric.buildActivity(Activity.class).setup().get(), JuXiangWanLabel.all, new JuXiangWanListener() {
                    public void onSuccess() { results.add("success"); }
                    public void onError(String message) { results.add("error"); }
                });
        return results;
    }

    @Test
    public void J42_integralWallStartsThroughTheContentSdkAndStopsAtItsHiddenPermission() {
        List<String> results = start(ContentKeyConfig.newBuilder().juxiangwanToken("token").build(), new SceneConfig("place"));
        // the phone-state permission the module checks is a hidden (empty) name: never granted, so no TooMee start
        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
        // Starting with JuXiangWanLabel.all leaves the module's sceneLabel set to the combined
        // label, even though the start failed.
        JuXiangWanModule module = (JuXiangWanModule) ContentSdk.juXiangWan();
        assertEquals(JuXiangWanLabel.isfast_ispuzzle_isfish_ismobile, module.sceneLabel);

        // a content plugin asking for a newer ad-source SDK than the build has is not started (nor is one with no SDK params)
        ContentSourceInspector inspector = new ContentSourceInspector(StringDecryptor.decrypt("")).adTargetVersionCode(Integer.MAX_VALUE);
        inspector.checkAndInitAd(RuntimeEnvironment.getApplication());
        assertFalse(inspector.initEnable());
    }

    @Test
    public void integralWallRefusesAStartWithoutPlaceOrToken() {
        // An empty place id and a missing token each end in onError.
        assertEquals("error", start(ContentKeyConfig.newBuilder().juxiangwanToken("token").build(), new SceneConfig("")).get(0));
        assertEquals("error", start(ContentKeyConfig.newBuilder().build(), new SceneConfig("place")).get(0));
    }

    /**
     * Only entries starting with the name directly followed by '{' count, so a longer event name
     * sharing the prefix is not counted.
     */
    private static int count(List<String> events, String event) {
        int n = 0;
        for (String e : events) {
            if (e.startsWith(event + "{")) n++;
        }
        return n;
    }

    @Test
    public void J42_baiduInfoPluginShowsItsFeedAndSendsTheShowStatOnlyOnce() {
        final List<String> seen = new ArrayList<>();
        InfoExpandListener expand = new InfoExpandListener() {
            public void loadDataError(String error) { seen.add("error"); }
            public void onAdClick() { }
            public void onAdImpression(String n) { }
            public void onContentClick() { }
            // Only errors and content impressions are recorded, in the order they arrive.
            public void onContentImpression(String n) { seen.add("impression " + n); }
        };
        BaiduInfoPlugin plugin = new BaiduInfoPlugin(new InfoAdConfig("app", "1022", null, new SceneConfig("info"), expand));
        plugin.setLoading(new IPluginViewState() {
            public void changeLoading(int visibility) { seen.add("loading " + visibility); }
            public void changeError(int visibility) { seen.add("error view " + visibility); }
        });
        // The tracker is shared across tests, so counts are compared as before/after differences.
        List<String> before = SensorsDataAPI.sharedInstance().getTrackedEvents();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(plugin.createView(activity));
        // Building the view hides the loading view and reports the first impression, numbered 1.
        assertEquals("[loading " + View.INVISIBLE + ", impression 1]", seen.toString());

        plugin.loadAd(); // a refresh shows the feed again: one more impression, no second show
        List<String> after = SensorsDataAPI.sharedInstance().getTrackedEvents();
        // Two feed displays send two impressions but only one show: the differences are 1 and 2.
        assertEquals(1, count(after, "Hummer_info_show") - count(before, "Hummer_info_show"));
        assertEquals(2, count(after, "Hummer_info_impression") - count(before, "Hummer_info_impression"));
    }
}
