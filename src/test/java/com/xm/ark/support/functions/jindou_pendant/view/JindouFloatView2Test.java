package com.xm.ark.support.functions.jindou_pendant.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.xm.ark.base.common.events.JindouReminChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EventBusHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JindouFloatView2Test {

    @Test
    public void pendantCountsTheDaysClicksAndHidesAtTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JindouFloatView2 view = new JindouFloatView2(activity, null);
        view.onFinishInflate(); // as the inflater does for a pendant placed in a layout
        activity.setContentView(view);

        // what the pendant does with a config of 3 clicks a day, 2 of them left
        JindouFloatView2.applyLimit(view, 3);
        JindouFloatView2.applyCountEnough(view, true);
        // computeRemainingFor turns 2 clicks left into the used count; with a limit of 3 that is 3
        // − 2 = 1, as asserted below.
        JindouFloatView2.applyCurrentClickTimes(view, JindouFloatView2.computeRemainingFor(view, 2));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1, view.clickCount);

        // a reward leaves one click: the count follows and the pendant stays
        EventBusHelper.getInstance().post(new JindouReminChangeEvent(0, 1));
        // The event's second value is the clicks left: 3 − 1 = 2 used, still under the limit, so
        // the pendant stays visible.
        assertEquals(2, view.clickCount);
        assertEquals(View.VISIBLE, view.getVisibility());

        // none left: the pendant goes
        EventBusHelper.getInstance().post(new JindouReminChangeEvent(0, 0));
        // No clicks left means the count has reached the limit of 3, and only then is the pendant
        // hidden.
        assertEquals(View.GONE, view.getVisibility());
    }
}
