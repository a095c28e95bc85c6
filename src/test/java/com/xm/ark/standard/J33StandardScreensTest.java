package com.xm.ark.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.xm.ark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J33StandardScreensTest {

    @Test
    public void J33_checkDialogShowsTheResultIgnoresBackAndClosesOnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckStandardDialog dialog = new CheckStandardDialog(activity);
        dialog.show("3 of 3 checks passed");
        assertEquals("3 of 3 checks passed", ((TextView) dialog.findViewById(R.id.result)).getText().toString());

        // Back is ignored; only the OK button closes the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionStatementClosesOnATouchOutside() {
        PermissionStatementActivity activity = Robolectric.buildActivity(PermissionStatementActivity.class).setup().get();
        // A plain touch inside the window keeps the page open; only ACTION_OUTSIDE finishes it.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(activity.isFinishing());
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 1, 1, 0));
        assertTrue(activity.isFinishing());
    }
}
