package com.xm.ark.support.functions.zjtxSignInDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.xm.ark.support.R;
import com.xm.ark.support.views.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J40ZjtxSignInDialogTest {

    @Test
    public void J40_signInPageTakesItsConfigAndRollsTheRewardUpToTheHiddenColours() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZjtxSignInDialog.class)
                .putExtra(ZjtxSignInDialog.CONFIG_STRING, "{\"reward\":120,\"signDay\":3,\"showDouble\":true}");
        ActivityController<ZjtxSignInDialog> controller = Robolectric.buildActivity(ZjtxSignInDialog.class, intent);
        // create is expected to throw, so the exception is caught and its stack inspected.
        RuntimeException stop = null;
        try {
            controller.create();
        } catch (RuntimeException e) {
            stop = e;
        }
        // the day points' colours are hidden strings: Color.parseColor("") ends onCreate there
        assertNotNull(stop);
        boolean atColour = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            // Any frame in parseColor counts, wherever it sits in the stack.
            atColour |= frame.getMethodName().equals("parseColor");
        }
        assertTrue(atColour);
        // The reward is set before the colours are parsed, so the ticker already holds 120 even
        // though onCreate stopped.
        TickerView ticker = controller.get().findViewById(R.id.sceneAdSdk_ticker_view);
        assertEquals("120", ticker.getText());
    }
}
