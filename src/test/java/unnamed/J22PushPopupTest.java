package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.elravo.pushactivity.NotifyTopPushActivity;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J22PushPopupTest {

    @Test
    public void J22_fetchedTopPushIsShownOnTop_andItsTapDispatchesThePushJump() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalSdkServer server = LocalSdkServer.start();
        // The SDK takes its host from this property, so requests go to the local server. The
        // finally block clears it so later tests don't reach a stopped server.
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            // the server's push list (its path is hidden: the bare host), top push first
            JSONArray pushes = new JSONArray()
                    .put(new JSONObject().put("id", 7).put("showTimes", 3).put("jumpConfig", "https://example.org/push/7"))
                    .put(new JSONObject().put("id", 8).put("showTimes", 3).put("jumpConfig", "https://example.org/push/8"));
            // The key comes from the same decrypt call the app uses, so it matches what the app
            // looks up.
            server.answer("/", new JSONObject().put(StringDecryptor.decrypt(""), pushes).toString());
            PushPopupManager.INSTANCE.fetchConfig();
            // the list is kept under the cache's (hidden) key once the reply is read
            for (int i = 0; i < 100 && CacheStore.getString(StringDecryptor.decrypt("")).isEmpty(); i++) {
                // Up to 100 rounds, each 100 ms of looper time plus 50 ms of real sleep. On
                // timeout nothing fails here; the started-activity check below does.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
        PushPopupManager.INSTANCE.checkPushNow();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NotifyTopPushActivity.class.getName(), started.getComponent().getClassName());
        // 7 is the first entry of the reply, so the top push is the first in list order.
        assertEquals(7, PushPopupManager.currentPush.id);

        NotifyTopPushActivity activity = Robolectric.buildActivity(NotifyTopPushActivity.class, started).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertNotNull(jump);
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("https://example.org/push/7", jump.getDataString());
        // The tap opens the link and also finishes the page.
        assertTrue(activity.isFinishing());
    }
}
