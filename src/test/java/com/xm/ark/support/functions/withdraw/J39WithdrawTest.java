package com.xm.ark.support.functions.withdraw;

import com.xm.ark.adcore.core.J25AdWorkerTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.support.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sdkserver.LocalSdkServer;
import unnamed.AdSdkManager;
import unnamed.StringDecryptor;

/**
 * MMKV's classes are instrumented so the NoNativeMmkv shadow can replace their native loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = J25AdWorkerTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J39WithdrawTest {

    /** The path of every SDK request: its function and api names are hidden. */
    private static final String SDK_PATH = "//";

    private LocalSdkServer server;
    /**
     * An array lets the login lambda count calls. JUnit makes a fresh instance per test, so the
     * count starts at 0 each time.
     */
    private final int[] loginAsked = new int[1];
    private ActivityController<WithdrawActivity> page;

    @Before
    public void setUp() throws Exception {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
    }

    @After
    public void tearDown() {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }

    /**
     * The reply is set before the page opens because the page asks for user info as soon as it
     * starts.
     */
    private WithdrawActivity start(String user, int coins) throws Exception {
        // the server answers the page's user-info request (and the SDK's other requests) with the user's coins
        JSONObject coin = new JSONObject().put("coin", coins).put("todayCoin", 300);
        JSONObject data = new JSONObject().put("userCoin", coin).put("balance", "1.20");
        // One path answers every SDK request, so withdraw() later replaces this reply with its
        // own.
        server.answer(SDK_PATH, new JSONObject().put(StringDecryptor.decrypt(""), data).toString());
        return open(user);
    }

    /** Starts the page as its intent does, once the SDK is up, and waits for its user-info answer. */
    private WithdrawActivity open(String user) throws Exception {
        // Clearing the flag makes init run again with this user. One test calls start twice, once
        // with an empty user.
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(RuntimeEnvironment.getApplication(),
                SceneAdParams.builder().userIdentify(user).gotoLoginHandler(() -> loginAsked[0]++).build());
        page = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)).setup();
        WithdrawActivity activity = page.get();
        // the loading shown at start closes once the user info is answered
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static String total(WithdrawActivity activity) {
        return ((TextView) activity.findViewById(R.id.sceneadsdk_withdraw_total_coin_tv)).getText().toString();
    }

    /** Taps withdraw once the server holds reply and waits for the page's loading to close. */
    private void withdraw(WithdrawActivity activity, String reply) throws Exception {
        server.answer(SDK_PATH, reply);
        // The request count before the tap proves the tap itself sent at least one request.
        int before = server.getReceived().size();
        activity.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        // The loading appears at once on the click, before any reply.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(server.getReceived().size() > before);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void J39_withdrawShowsTheUserCoinsAndSendsTheWithdrawal() throws Exception {
        WithdrawActivity activity = start("user-39", 12600);
        assertEquals("12600", total(activity));
        // 300 is the todayCoin that start put in the reply.
        assertEquals("300", ((TextView) activity.findViewById(R.id.sceneadsdk_withdraw_today_reward_tv)).getText().toString());

        // the server's answer: what is left and what can be drawn
        JSONObject result = new JSONObject().put("remainderCoin", 2600).put("extractableMoney", 1.5);
        withdraw(activity, new JSONObject().put(StringDecryptor.decrypt(""), result).toString());
        // The total now shows the reply's remainderCoin, not the 12600 from before.
        assertEquals("2600", total(activity));
        assertEquals("¥1.5", ((TextView) activity.findViewById(R.id.sceneadsdk_withdraw_dialog_can_withdraw_tv)).getText().toString());
    }

    @Test
    public void refusedWithdraw_closesItsLoadingAndKeepsTheCoins() throws Exception {
        WithdrawActivity activity = start("user-39", 12000);
        // An error code in place of data leaves the total as it was.
        withdraw(activity, new JSONObject().put(StringDecryptor.decrypt(""), 4003).toString());
        assertEquals("12000", total(activity));
    }

    @Test
    public void withdrawNeedsLoginAndTenThousandCoins() throws Exception {
        // 9999 is one coin short of the 10000 needed: a toast appears and login is not asked for.
        WithdrawActivity few = start("user-39", 9999);
        few.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, loginAsked[0]);

        // An empty user identify counts as not logged in. The handler is called once, and no
        // second toast appears, so the count stays 1.
        WithdrawActivity guest = start("", 12000);
        guest.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        assertEquals(1, loginAsked[0]);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void returningToThePageSendsNoWithdrawal() throws Exception {
        start("user-39", 12600);
        int before = server.getReceived().size();
        // A pause and resume must not show the loading again. The 500 ms real sleep gives any
        // stray request time to reach the server before counting.
        page.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(500);
        assertEquals(before, server.getReceived().size());
    }

    @Test
    public void userInfoFailure_closesTheLoadingAndShowsNoCoins() throws Exception {
        // the server fails: its reply holds an error code
        server.answer(SDK_PATH, new JSONObject().put(StringDecryptor.decrypt(""), 500).toString());
        WithdrawActivity activity = open("user-39");
        // With the user info failed, the total stays empty rather than showing 0.
        assertEquals("", total(activity));
    }
}
