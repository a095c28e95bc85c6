package com.lorvaria.cleaner.view;

import android.app.Activity;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

/** The tip shown while a web page's ad plays; an ad's tip is shown until that ad has been shown once. */
public class AdTipView {
    /**
     * This set is static, so it spans every instance and page for the life of the process.
     */
    private static final Set<String> shownAds = new HashSet<>();
    private final Activity activity;
    private Toast toast;

    public AdTipView(Activity activity) {
        this.activity = activity;
    }

    /**
     * title is not used. An id marked shown gets no tip again.
     */
    public void setTip(String adId, String title, String tip) {
        if (shownAds.contains(adId)) {
            return;
        }
        // Each call replaces the reference, so hide() cancels only the latest toast.
        toast = Toast.makeText(activity, tip, Toast.LENGTH_LONG);
        toast.show();
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void markShown(String adId) {
        shownAds.add(adId);
    }
}
