package com.lorvaria.cleaner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.data.CommodityBean;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import unnamed.AppPrefs;
import unnamed.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J17VipPageTest {

    private static VipDialogActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VipDialogActivity.class)
                .putExtra(StringDecryptor.decrypt(""), new CommodityBean("vip_month", "VIP", "9.9"));
        // Idles two seconds so the countdown has started before the page is read.
        VipDialogActivity page = Robolectric.buildActivity(VipDialogActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }

    private static String countdown(VipDialogActivity page) {
        return ((TextView) page.findViewById(R.id.tv_count_down)).getText().toString();
    }

    @Test
    public void J17_offerAndCountdownShowAndWechatPayStaysUnpaid() {
        // A last show time of 0 counts as a first show, so the countdown starts from its full
        // length, about 15 minutes, and reads 14:5x after the 2 s idle.
        AppPrefs.instance.setVipLastShowTime(0); // first show
        VipDialogActivity page = open();
        assertEquals("9.9", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_cound_time).getVisibility());
        assertTrue(countdown(page).startsWith("145")); // 14 min 5x s, its unit words hidden

        // With WeChat installed, the pay click goes past the no-WeChat page; it must leave the
        // user unpaid and open nothing.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(page.getPackageManager()).installPackage(wechat);
        page.findViewById(R.id.fl_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VipDialogViewModel.isVipValue);
        assertFalse(page.isFinishing());
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void payNeedsTheAgreementAndWechat() {
        // With the agreement unticked, paying does nothing.
        VipDialogActivity page = open();
        ((CheckBox) page.findViewById(R.id.cb_agreement)).setChecked(false);
        page.findViewById(R.id.fl_button).performClick();
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        // Tapping the agreement text ticks the box.
        page.findViewById(R.id.tv_agreement).performClick();
        assertTrue(((CheckBox) page.findViewById(R.id.cb_agreement)).isChecked());
        page.findViewById(R.id.fl_button).performClick();
        // Without WeChat installed, paying opens the no-WeChat page.
        assertEquals(NoInstallWechatActivity.class.getName(),
                Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownGoesOnFromTheFirstShowAndIsGoneOnceItRanOutToday() {
        // Shown 5 minutes ago: about 15 minus 5 minus the 2 s idle leaves 9:5x.
        AppPrefs.instance.setVipLastShowTime(System.currentTimeMillis() - 5 * 60 * 1000);
        assertTrue(countdown(open()).startsWith("9"));

        // Shown 20 minutes ago is past the roughly 15 minute countdown, so the timer is hidden.
        AppPrefs.instance.setVipLastShowTime(System.currentTimeMillis() - 20 * 60 * 1000);
        assertEquals(View.GONE, open().findViewById(R.id.fl_cound_time).getVisibility());
    }
}
