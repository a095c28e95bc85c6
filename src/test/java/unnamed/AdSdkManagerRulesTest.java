package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSdkManagerRulesTest {

    @Test
    public void reportCode_forwardsResultCodesToTheServer_butNotTheSkippedOnes() throws Exception {
        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            AdSdkManager.initSimple(RuntimeEnvironment.getApplication(), false);
            // 10029 must send nothing and 10328 exactly one POST.
            AdSdkManager.reportCode(10029, "skipped");
            AdSdkManager.reportCode(10328, "launch");
            // This waits for the first request, then 300 ms more so that a second one, if sent,
            // would be counted.
            for (int i = 0; i < 100 && server.getReceived().isEmpty(); i++) {
                Thread.sleep(50);
            }
            Thread.sleep(300);
            assertEquals(1, server.getReceived().size());
            assertEquals("POST", server.getReceived().get(0).method);
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void shumengId_madeOnlyOfZeros_isNoCdid() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        SceneAdParams params = SceneAdParams.builder()
                .shuMengAppKey("key")
                .shumengInitListener((legal, cdid) -> results.add(legal + ":" + cdid))
                .build();
        // the Shumeng stand-in hands back the id it keeps for this install
        app.getSharedPreferences("shumeng_stub", Context.MODE_PRIVATE).edit().putString("id", "0000000").commit();
        // An id of only zeros gives no cdid, and the listener gets false:null. A single non-zero
        // character makes the id accepted as is.
        AdSdkManager.initShumeng(app, params);
        assertNull(AdSdkManager.getDeviceInfo().getCdid());

        app.getSharedPreferences("shumeng_stub", Context.MODE_PRIVATE).edit().putString("id", "000a0").commit();
        AdSdkManager.initShumeng(app, params);
        assertEquals("000a0", AdSdkManager.getDeviceInfo().getCdid());
        assertEquals("false:null", results.get(0));
        assertEquals("true:000a0", results.get(1));
    }

    @Test
    public void resolveNature_followsThePrejudgeOnlyInTheDialogPrivacyMode() {
        AdSdkManager.initSimple(RuntimeEnvironment.getApplication(), false);
        // The cached PrivacyManager is cleared so the privacy mode is taken from the params set
        // below.
        PrivacyManager.instance = null;
        PrejudgeNatureBean notNature = new PrejudgeNatureBean();
        notNature.setNature(false);

        // With privacyMode 0 the prejudge's false is followed. With 1 it is ignored, and the check
        // passes.
        AdSdkManager.adParams = SceneAdParams.builder().privacyMode(0).build();
        assertFalse(AdSdkManager.checkNature(notNature));
        AdSdkManager.adParams = SceneAdParams.builder().privacyMode(1).build();
        assertTrue(AdSdkManager.checkNature(notNature));
        // adParams is static, so it is reset here to keep privacy mode 1 out of later tests.
        AdSdkManager.adParams = null;
    }
}
