package unnamed;

import android.app.Activity;

/** Tells the ad SDK which page is now on screen. */
public class ActivityResumeHelper {
    /**
     * Meant for every page's onResume, passing the page being resumed.
     */
    public static void onResume(Activity activity) {
        AdSdkManager.onActivityShown(activity);
    }
}
