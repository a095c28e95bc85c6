package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;

import com.xm.ark.base.common.ad.SceneAdRequest;

/** The home page's interstitial ad (position 30007): loads through the ad SDK and shows when loaded. */
public class InterstitialAdHelper {
    public static final String AD_POSITION = "30007";
    private static AdWorker adWorker;

    public static void show(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Only one worker lives at a time: the previous one is released before a new one loads.
        destroy();
        // A one-element array lets the listener, created before the worker is assigned, reach it.
        final AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(AD_POSITION), new AdWorkerParams(), new AdListener() {
            @Override
            public void onAdLoaded() {
                // A load that finishes while the activity is closing is not shown.
                if (!activity.isFinishing()) {
                    worker[0].showDefault(activity);
                }
            }
        });
        adWorker = worker[0];
        adWorker.reload();
    }

    public static void destroy() {
        if (adWorker != null) {
            adWorker.releaseAsync();
            adWorker = null;
        }
    }
}
