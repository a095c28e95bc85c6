package com.lorvaria.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvaria.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J19PermissionDescTest {

    @Test
    public void J19_dialogIgnoresBackAndRequestRunsItsCallbackBeforeClosing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] showingAtCallback = new boolean[1];
        final PermissionDescDialog[] holder = new PermissionDescDialog[1];
        holder[0] = new PermissionDescDialog(activity, () -> {
            showingAtCallback[0] = holder[0].isShowing();
            return Unit.INSTANCE;
        }, null);
        PermissionDescDialog dialog = holder[0];
        dialog.show();

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_request_permission).performClick();
        assertEquals(true, showingAtCallback[0]);
        assertFalse(dialog.isShowing());
    }
}
