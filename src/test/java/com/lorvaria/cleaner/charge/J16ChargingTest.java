package com.lorvaria.cleaner.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver;
import com.lorvaria.cleaner.dialog.ChargeFinishedDialog;
import com.lorvaria.cleaner.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPrefs;
import unnamed.BatteryLevelEvent;
import unnamed.EventBusHelper;
import unnamed.SpUtils;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J16ChargingTest {

    /** The power-connected broadcast (its action is hidden) on a day the app was not opened, then the page as the receiver opens it. */
    private static ActivityController<ChargeActivity> openFromReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // An open time of 0 marks a day the app was not opened, so the receiver goes past its
        // quiet check.
        AppPrefs.setOpenAppTime(0);
        try {
            new ChargeReceiver().onReceive(app, new Intent(StringDecoder.decode("")));
            // Reached only if the receiver ran to the end; this setup depends on it throwing
            // first.
            fail();
        } catch (ClassCastException e) {
            // the receiver's preference keys are hidden and all "": the charge time it has just put as a long
            // is read back as the charge level's int, so it stops before ChargeActivity.start
        }
        // The throw comes before anything is started, so the next started activity read below is
        // the page started by hand.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // Started by hand with the application, taking the place of the step the receiver never
        // reaches.
        ChargeActivity.start(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        // setup() takes the page through create, start and resume, so it is on top before any
        // event is posted.
        return Robolectric.buildActivity(ChargeActivity.class, opened).setup();
    }

    @Test
    public void J16_chargePageShowsTheBatteryReadingsAndOpensThePrinciplePage() {
        ActivityController<ChargeActivity> controller = openFromReceiver();
        ChargeActivity page = controller.get();
        // BatteryUtils asks for a hidden system service and a hidden sticky action: the level comes back -1 and
        // the state "not charging", and the page shows just that
        assertEquals(page.getString(R.string.charge_level, -1),
                ((TextView) page.findViewById(R.id.charge_level)).getText().toString());
        assertEquals(page.getString(R.string.charge_not_charging),
                ((TextView) page.findViewById(R.id.charge_state)).getText().toString());

        page.findViewById(R.id.charge_principle).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        ChargePrincipleActivity principle = Robolectric.buildActivity(ChargePrincipleActivity.class, next).setup().get();
        // Tapping rnzb starts HomeActivity and finishes the principle page, as the asserts below
        // check.
        principle.findViewById(R.id.rnzb).performClick();
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(principle).getNextStartedActivity().getComponent().getClassName());
        assertTrue(principle.isFinishing());
        controller.destroy();
    }

    /** The level the receiver posts while the page is on top (the hidden keys stop it before, see above). */
    @Test
    public void J16_aFullBatteryShowsTheFinishedDialogWhoseConfirmClosesThePage() {
        ActivityController<ChargeActivity> controller = openFromReceiver();
        ChargeActivity page = controller.get();
        // 99 only updates the level text; no dialog is shown yet.
        EventBusHelper.getInstance().post(new BatteryLevelEvent(99));
        assertEquals("99%", ((TextView) page.findViewById(R.id.charge_level)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        EventBusHelper.getInstance().post(new BatteryLevelEvent(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing with iv_close hides the dialog but leaves the page open, so a later full reading
        // can show it again.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        // A second 100 shows a new ChargeFinishedDialog, and this time confirm finishes the page.
        EventBusHelper.getInstance().post(new BatteryLevelEvent(100));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof ChargeFinishedDialog);
        again.findViewById(R.id.tv_confirm).performClick();
        assertFalse(again.isShowing());
        assertTrue(page.isFinishing());
        controller.destroy();
    }

    /** The power-connected action as the receiver names it (hidden); the app was opened today, so it stays quiet. */
    @Test
    public void J16_powerConnectedOnADayTheAppWasOpenedOpensNoChargePage() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Today's time makes the receiver skip both the page and the stored charge time.
        AppPrefs.setOpenAppTime(System.currentTimeMillis());
        new ChargeReceiver().onReceive(app, new Intent(StringDecoder.decode("")));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // The default 0 comes back only if the receiver stored nothing under its key.
        assertEquals(0L, SpUtils.getLong(app, StringDecoder.decode(""), 0L));
    }
}
