package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdkserver.LocalSdkServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J24PrivacyManagerTest {

    private LocalSdkServer server;
    private final List<Integer> statuses = new ArrayList<>();
    private int completions;
    /**
     * Records every status and counts completions, so each test checks the exact sequence and
     * whether completion came once or not at all.
     */
    private final PrivacyListener listener = new PrivacyListener() {
        @Override
        public void onStatus(int status) {
            statuses.add(status);
        }

        @Override
        public void onComplete() {
            completions++;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        // Cleared so getInstance builds a new manager for each test instead of reusing one an
        // earlier test left confirmed.
        PrivacyManager.instance = null;
        AdSdkManager.initSimple(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    /** The check asks the server's prejudge (once per run), then shows the agreement (status 0). */
    private AlertDialog checkAndWaitForAgreement(Activity activity) throws InterruptedException {
        PrivacyManager.getInstance().checkPrivacy(activity, listener);
        // The prejudge reply comes from another thread, so this polls up to 100 rounds of 100 ms
        // looper time; the assertions after it fail if no dialog showed.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Only status 0 so far: nothing else may be reported before the user answers.
        assertEquals(Arrays.asList(0), statuses);
        return dialog;
    }

    @Test
    public void J24_acceptConfirmsAndGoesOn_theNextCheckPassesAtOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = checkAndWaitForAgreement(activity);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting adds status 1 and completes exactly once.
        assertEquals(Arrays.asList(0, 1), statuses);
        assertEquals(1, completions);
        assertTrue(PrivacyManager.getInstance().isPrivacyConfirmed());
        assertTrue(PrivacyManager.getInstance().isAgreed());

        // confirmed: the next check goes on at once, without the dialog
        PrivacyManager.getInstance().checkPrivacy(activity, listener);
        // No looper idle comes between the call and this check, so a confirmed check completes
        // synchronously and reports no status.
        assertEquals(2, completions);
        assertEquals(Arrays.asList(0, 1), statuses);
    }

    @Test
    public void J24_refuseStaysAtTheAgreement() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = checkAndWaitForAgreement(activity);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refusing reports 2 and never completes.
        assertEquals(Arrays.asList(0, 2), statuses);
        assertEquals(0, completions);
        assertFalse(PrivacyManager.getInstance().isPrivacyConfirmed());
    }

    @Test
    public void J24_revokeLogsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Marked confirmed first, so the revoke has a stored agreement to clear.
        PrivacyManager.getInstance().markPrivacyConfirmed();
        PrivacyManager.getInstance().showBackPrivacyDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the stored agreement is gone: the next start asks again
        PrivacyManager.instance = null;
        assertFalse(PrivacyManager.getInstance().isPrivacyConfirmed());
        // the process end it queues 100 ms on never runs: the clock is not moved on, and the queue ends with the test
    }
}
