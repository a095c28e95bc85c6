package com.obraren.content.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.obraren.content.model.SceneConfig;
import com.obraren.content.module.IJuXiangWanSceneModule;
import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.utils.ContentSourceInspector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J42ContentPluginsTest {

    private static List<String> start(ContentKeyConfig keys, SceneConfig scene) {
        Application app = RuntimeEnvironment.getApplication();
        ContentSdk.init(app, ContentParams.newBuilder().keyConfig(keys).build());
        final List<String> results = new ArrayList<>();
        IJuXiangWanSceneModule module = ContentSdk.juXiangWan();
        module.setListener(new JuXiangWanListener() {
            public void onSuccess() { results.add("success"); }
            public void onError(String message) { results.add("error"); }
        });
        module.setShowModule(JuXiangWanLabel.all);
        module.startSdk(Robolectric.buildActivity(Activity.class).setup().get(), scene);
        return results;
    }

    @Test
    public void J42_integralWallStartsThroughTheContentSdkAndStopsAtItsHiddenPermission() {
        List<String> results = start(ContentKeyConfig.newBuilder().juxiangwanToken("token").build(), new SceneConfig("place"));
        // the phone-state permission the module checks is a hidden (empty) name: never granted, so no TooMee start
        assertEquals(1, results.size());
        assertEquals("error", results.get(0));
        JuXiangWanModule module = (JuXiangWanModule) ContentSdk.juXiangWan();
        assertEquals(JuXiangWanLabel.isfast_ispuzzle_isfish_ismobile, module.sceneLabel);

        // a content plugin asking for a newer ad-source SDK than the build has is not started (nor is one with no SDK params)
        ContentSourceInspector inspector = new ContentSourceInspector(StringDecryptor.decrypt("")).adTargetVersionCode(Integer.MAX_VALUE);
        inspector.checkAndInitAd(RuntimeEnvironment.getApplication());
        assertFalse(inspector.initEnable());
    }

    @Test
    public void integralWallRefusesAStartWithoutPlaceOrToken() {
        assertEquals("error", start(ContentKeyConfig.newBuilder().juxiangwanToken("token").build(), new SceneConfig("")).get(0));
        assertEquals("error", start(ContentKeyConfig.newBuilder().build(), new SceneConfig("place")).get(0));
    }
}
