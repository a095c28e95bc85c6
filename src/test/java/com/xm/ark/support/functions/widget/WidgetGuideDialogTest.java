package com.xm.ark.support.functions.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetGuideDialogTest {

    @Test
    public void dontShowAgainIsSavedOnlyWhenTicked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] told = new boolean[1];
        // This clears the cached instance so the flag is read again and no earlier instance's
        // state carries over.
        WidgetSpUtil.instance = null;

        WidgetGuideDialog.show(activity.getSupportFragmentManager(), new WidgetGuideDialog.Builder().setTitle("Add the widget"),
                dialog -> told[0] = true);
        // show commits the fragment asynchronously; the dialog can only be found by tag after the
        // looper runs.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View view = ((WidgetGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("WidgetGuideDialog")).getView();
        assertEquals("Add the widget", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        view.findViewById(R.id.iv_close).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        // Closing without ticking still calls the listener but saves no flag.
        assertFalse(WidgetSpUtil.getInstance(activity).isOtherFlagTrue());

        // show accepts a null builder and listener.
        WidgetGuideDialog.show(activity.getSupportFragmentManager(), null, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view = ((WidgetGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("WidgetGuideDialog")).getView();
        ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(true);
        view.findViewById(R.id.tv_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The flag is saved only when the box is ticked and the button is used.
        assertTrue(WidgetSpUtil.getInstance(activity).isOtherFlagTrue());
    }
}
