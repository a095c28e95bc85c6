package com.xm.ark.support.functions.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.support.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import sdkserver.LocalSdkServer;
import unnamed.AdSdkManager;
import unnamed.EventBusHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = J39WithdrawTest.NoNativeMmkv.class, instrumentedPackages = "com.tencent.mmkv")
public class J39WithdrawTest {

    /** MMKV's native store does not load on the JVM (AdSdkManager.init starts it). */
    @Implements(className = "com.tencent.mmkv.MMKV", isInAndroidSdk = false)
    public static class NoNativeMmkv {
        @Implementation
        protected static String initialize(android.content.Context context) {
            return context.getFilesDir().getPath();
        }
    }

    private LocalSdkServer server;
    private final int[] loginAsked = new int[1];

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

    private WithdrawActivity start(String user, int coins) {
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(RuntimeEnvironment.getApplication(),
                SceneAdParams.builder().o0OOOOo(user).ooooooOo(() -> loginAsked[0]++).O00Oo0O0());
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // the user module answers the page's user-info request with a UserEvent
        CoinBean coin = new CoinBean();
        coin.setCoin(coins);
        coin.setTodayCoin(300);
        UserInfoBean info = new UserInfoBean();
        info.setUserCoin(coin);
        info.setBalance(new BigDecimal("1.20"));
        EventBusHelper.getInstance().post(new UserEvent(2, info));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String total(WithdrawActivity activity) {
        return ((TextView) activity.findViewById(R.id.sceneadsdk_withdraw_total_coin_tv)).getText().toString();
    }

    @Test
    public void J39_withdrawShowsTheUserCoinsAndSendsTheWithdrawal() throws Exception {
        WithdrawActivity activity = start("user-39", 12000);
        assertEquals("12000", total(activity));

        int before = server.getReceived().size();
        activity.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        for (int i = 0; i < 100 && "12000".equals(total(activity)); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(server.getReceived().size() > before);
        // the stand-in's answer holds no remainder: the page shows what the server left
        assertEquals("0", total(activity));
    }

    @Test
    public void withdrawNeedsLoginAndTenThousandCoins() {
        WithdrawActivity few = start("user-39", 9999);
        few.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, loginAsked[0]);

        WithdrawActivity guest = start("", 12000);
        guest.findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn).performClick();
        assertEquals(1, loginAsked[0]);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
