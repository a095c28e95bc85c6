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
import com.elravo.pushactivity.PushBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J22PushPopupTest {

    @Test
    public void J22_keptPushIsShownOnTop_andItsTapDispatchesThePushJump() {
        Application app = RuntimeEnvironment.getApplication();
        PushBean push = new PushBean();
        push.id = 7;
        push.showTimes = 3;
        push.jumpConfig = "https://example.org/push/7";
        ArrayList<PushBean> list = new ArrayList<>();
        list.add(push);
        // the push list as the fetch keeps it, then the immediate check shows its first push
        new PushPopupManager.PushListCallback().onSuccess(list);
        PushPopupManager.INSTANCE.checkPushNow();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NotifyTopPushActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, PushPopupManager.currentPush.id);

        NotifyTopPushActivity activity = Robolectric.buildActivity(NotifyTopPushActivity.class, started).setup().get();
        ViewGroup root = activity.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        Intent jump = shadowOf(app).getNextStartedActivity();
        assertNotNull(jump);
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("https://example.org/push/7", jump.getDataString());
        assertTrue(activity.isFinishing());
    }
}
