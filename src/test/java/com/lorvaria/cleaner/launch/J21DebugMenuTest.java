package com.lorvaria.cleaner.launch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.discernandroid.server.ctsconfig.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J21DebugMenuTest {

    /**
     * Taps the button and returns the class it started. Each call takes the next started intent
     * off the queue, so every tap is checked on its own. If nothing was started the read is null
     * and the call throws.
     */
    private static String opened(TestMainActivity activity, int button) {
        activity.findViewById(button).performClick();
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void J21_debugMenuButtonsOpenTheirScreens() {
        TestMainActivity activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        assertEquals(NewAntivirusActivity.class.getName(), opened(activity, R.id.tvVirus));
        assertEquals(WechatCleanActivity.class.getName(), opened(activity, R.id.tvWeChat));
        assertEquals(ShortVideoCleanActivity.class.getName(), opened(activity, R.id.tvShortVideo));
        assertEquals(NewPowerSavingActivity.class.getName(), opened(activity, R.id.tvPowerSaving));
    }
}
