package com.obraren.sceneadsdk.adcore.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.CompleteRewardContainer;
import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.CompleteRewardContainer2;
import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.NoCompleteRewardContainer;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.support.functions.extra_reward.controller.ExitTipHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class J41DayRewardDialogTest {

    /**
     * usable is the remaining award count. With 0 left, style 0 gives CompleteRewardContainer and
     * 1 gives CompleteRewardContainer2.
     */
    private static AdModuleExcitationBean bean(int usable, int style) {
        AdModuleExcitationBean bean = new AdModuleExcitationBean();
        bean.setUsableAwardCount(usable);
        bean.setBouncedStyle(style);
        return bean;
    }

    @Test
    public void J41_leavingWithRewardsLeftShowsThemAndLeaveClosesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With 2 awards left Intercept returns true. The dialog only shows after the main looper
        // is idled.
        assertTrue(ExitTipHandle.Intercept(activity, bean(2, 0)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        NoCompleteRewardContainer container = (NoCompleteRewardContainer) ((DayRewardDialog) dialog).getContentView();
        assertEquals("2", container.countView.getText().toString());
        container.leaveBtn.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void containerFollowsTheAwardState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DayRewardDialog dialog = new DayRewardDialog(activity);
        // A null bean, like any with awards left, gets the not-complete container.
        assertTrue(dialog.createRewardContainer(null) instanceof NoCompleteRewardContainer);
        assertEquals(CompleteRewardContainer.class, dialog.createRewardContainer(bean(0, 0)).getClass());
        assertTrue(dialog.createRewardContainer(bean(0, 1)) instanceof CompleteRewardContainer2);

        dialog.displayReward(bean(1, 1), false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((NoCompleteRewardContainer) dialog.getContentView()).stayBtn.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A null bean is not intercepted.
        assertFalse(ExitTipHandle.Intercept(activity, null));
    }
}
