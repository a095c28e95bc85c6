package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/** Applies the stored audit answer (version text and ad switch) to this run. */
public class AuditResultHandler {

    public static void handle(Activity activity, String versionDesc, boolean adSwitch) {
        AppSettings.setEnabledFlag(adSwitch);
        // An empty version text leaves the tracked text unchanged; the ad switch is applied either
        // way.
        if (!TextUtils.isEmpty(versionDesc)) {
            AppSettings.trackText(versionDesc);
        }
    }
}
