package com.lorvaria.cleaner.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.dialog.ChargeFinishedDialog;
import com.lorvaria.cleaner.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppPrefs;
import unnamed.SpUtils;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J16ChargingTest {

    @Test
    public void J16_principlePageClosesBackToHome() {
        ChargePrincipleActivity page = Robolectric.buildActivity(ChargePrincipleActivity.class).setup().get();
        page.findViewById(R.id.rnzb).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void J16_finishedDialogConfirmCallsBackCloseDoesNot() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AtomicInteger confirms = new AtomicInteger();
        ChargeFinishedDialog dialog = new ChargeFinishedDialog(activity, confirms::incrementAndGet);
        dialog.show();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirms.get());

        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirms.get());
    }

    /** The power-connected action as the receiver names it (hidden); the app was opened today, so it stays quiet. */
    @Test
    public void J16_powerConnectedOnADayTheAppWasOpenedOpensNoChargePage() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppPrefs.setOpenAppTime(System.currentTimeMillis());
        new ChargeReceiver().onReceive(app, new Intent(StringDecoder.decode("")));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertEquals(0L, SpUtils.getLong(app, StringDecoder.decode(""), 0L));
    }
}
