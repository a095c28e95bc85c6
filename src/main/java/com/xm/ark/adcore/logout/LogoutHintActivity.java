package com.xm.ark.adcore.logout;

import android.app.Activity;

import com.xm.ark.adcore.core.SceneAdParams;

import unnamed.AdSdkManager;

/**
 * The step before the SDK logs the user out: runs the host's hint (SceneAdParams' logout hint class).
 */
public class LogoutHintActivity {

    public static void logoutOperating(Activity activity) {
        SceneAdParams params = AdSdkManager.getParams();
        // With no params or no hint class, the step does nothing.
        if (params == null || params.getLogoutHintActivity() == null) {
            return;
        }
        try {
            // Without a public no-argument constructor this throws, and the error is only printed.
            Object hint = params.getLogoutHintActivity().newInstance();
            // A class not implementing IBeforeLogoutHint is created but never run.
            if (hint instanceof IBeforeLogoutHint) {
                ((IBeforeLogoutHint) hint).run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
