package com.xm.ark.support.functions.video_ad_transition;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import sdkserver.LocalSdkServer;
import unnamed.AdConfigManager;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J36VideoAdTransitionTest {

    @Test
    public void J36_watchAdTransitionShowsItsDialogThenClosesAndTellsTheCaller() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigBean[] config = new ConfigBean[1];
        AdConfigManager.getInstance(activity).requestConfig(new ICommonRequestListener<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean bean) {
                config[0] = bean;
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The config answer comes from another thread. Each round idles 100 ms of looper time and
        // sleeps 50 ms of real time so the reply can arrive; the loop gives up after 100 rounds.
        for (int i = 0; i < 100 && config[0] == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The host property is global to the JVM, so it is cleared as soon as the config is in and
        // other tests never see this server.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
        // the stand-in's config names no floating-draw style: the server's value that shows the dialog is a hidden string
        config[0].floatingDraw = StringDecryptor.decrypt("");

        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        // the pendant's ad position id is a hidden string: no ad is loaded, the transition only waits its 2 s
        bean.setAdRequest(new SceneAdRequest(StringDecryptor.decrypt("")));
        bean.setCoin(30);
        boolean[] dismissed = new boolean[1];

        // the transition throttles to one per 2 s of the clock, which starts near 0 here
        VideoAdTransitionController.getIns().lastShowTime = -2000;
        VideoAdTransitionController.getIns().showTransitionIfNeed(activity, bean, () -> dismissed[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WatchAdDelegateDialog);
        assertTrue(dialog.isShowing());
        // The caller's callback must not run while the dialog is still up.
        assertFalse(dismissed[0]);

        // Only after 2 s of looper time has passed does the transition close the dialog and call
        // back; earlier idles would leave both unchanged.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }
}
