package com.lorvaria.cleaner.module.launchad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListener;
import unnamed.SplashAdManager;
import unnamed.StartupFinishCallback;

/**
 * The splash ad view: loads the splash position through the ad SDK into itself, shows it when
 * asked, and calls finishAd once the ad is closed, fails, or nothing was shown within TIMEOUT_MS.
 */
public class StartupView extends FrameLayout {
    public static final String AD_POSITION = "30001";
    public static final long TIMEOUT_MS = 5000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can cancel the pending timeout.
     */
    private final Runnable timeout = this::finish;
    private StartupFinishCallback finishCallback;
    private AdWorker adWorker;
    private boolean loaded;
    private boolean showRequested;
    /**
     * Once finished is set, a later load, failure or close does nothing more.
     */
    private boolean finished;

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishCallback(StartupFinishCallback callback) {
        finishCallback = callback;
    }

    /** Hot start: load and show at once. */
    public void start() {
        loadAd();
        showAd();
    }

    public void loadAd() {
        // The ad loads once per view. A second call neither reloads nor restarts the timeout.
        if (adWorker != null) {
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        // The ad draws into this view.
        params.setBannerContainer(this);
        adWorker = new AdWorker(getContext(), new SceneAdRequest(AD_POSITION), params, new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                // A load that arrives after showAd shows at once, unless a timeout or failure
                // already ended the splash.
                if (showRequested && !finished) {
                    show();
                }
            }

            @Override
            public void onAdShowed() {
                // Once the ad is shown, only a close or show failure ends the splash; the timeout
                // no longer does.
                handler.removeCallbacks(timeout);
            }

            @Override
            public void onAdFailed(String msg) {
                finish();
            }

            @Override
            public void onAdShowFailed() {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        // The timer is armed before the request, so a load that never answers still ends within
        // TIMEOUT_MS (5 s).
        handler.postDelayed(timeout, TIMEOUT_MS);
        adWorker.reload();
    }

    public void showAd() {
        showRequested = true;
        // showAd without loadAd has nothing to show, so it ends the splash at once.
        if (adWorker == null) {
            finish();
        } else if (loaded) {
            show();
        }
    }

    private void show() {
        SplashAdManager.getInstance().setSplashShowing(true);
        // This requires the view to sit in an Activity context; any other context fails the cast.
        adWorker.showDefault((Activity) getContext());
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(timeout);
        // The showing flag is cleared even when show() never ran.
        SplashAdManager.getInstance().setSplashShowing(false);
        if (finishCallback != null) {
            finishCallback.finishAd();
        }
    }
}
