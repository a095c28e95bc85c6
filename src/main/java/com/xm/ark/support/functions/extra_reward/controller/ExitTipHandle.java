package com.xm.ark.support.functions.extra_reward.controller;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.base.views.DayRewardDialog;
import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * Leaving a reward page: while the day's reward progress is known, the day-reward dialog shows first
 * and closes the page itself.
 */
public class ExitTipHandle {

    /**
     * True when the dialog has taken over the exit. False means the caller closes the page as
     * usual. A null or finishing activity, or a null bean, gives false.
     */
    public static boolean Intercept(Activity activity, AdModuleExcitationBean excitationBean) {
        if (activity == null || activity.isFinishing() || excitationBean == null) {
            return false;
        }
        new DayRewardDialog(activity).showRewardDialog(excitationBean);
        return true;
    }
}
