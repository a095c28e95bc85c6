/*
 * Loads interstitial ads through the AdLoader base class and reports a ready ad to the listener.
 * CheckHandler polls: on each message it asks the loader whether interstitialAd is set and ready.
 * If so it calls notifyAdLoaded; otherwise it posts the same message again 500 ms later.
 * interstitialAd is public and not assigned here, so whatever loads the ad must set it before a
 * check can pass.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 穿山甲插屏广告加载器
 *
 */
public abstract class CsjInterstitialLoader extends AdLoader {

    public TTInterstitialAd interstitialAd;

    /**
     * CheckHandler uses the no-argument Handler constructor, which binds it to the current
     * thread's Looper, so this constructor must run on a thread that has one.
     */
    public CsjInterstitialLoader(Context context, AdSource adInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adConfigId) {
        super(context, adInfo, positionConfigItem, adListener, adWorkerParams, adConfigId);
        new CheckHandler(this);

        positionConfigItem.isUseModule();
        positionConfigItem.getAdStyle();
    }

    /**
     * 当前延迟判断任务的唯一key
     */
    private static final int MSG_CHECK_JSLIDER = 1;

    /**
     * Holds the loader through a WeakReference so pending delayed messages do not keep the loader
     * alive. Once the loader is collected, handleMessage returns early and polling stops.
     */
    public static final class CheckHandler extends Handler {

        public WeakReference<CsjInterstitialLoader> loaderRef;

        public CheckHandler(CsjInterstitialLoader loader) {
            loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            CsjInterstitialLoader loader = loaderRef.get();
            if (loader == null) {
                return;
            }

            if (CsjInterstitialLoader.checkInterstitialReady(loader)) {
                //有广告
                CsjInterstitialLoader.dispatchAdLoaded(loader);
            } else {
                //无广告继续延迟判断
                scheduleRecheck();
            }
        }

        /**
         * Each miss schedules exactly one next check, 500 ms later. There is no retry limit, so
         * polling lasts until the ad reports ready or the loader is gone.
         */
        public final void scheduleRecheck() {
            LogUtils.loge(null, "CsjMediationLoader4 mTTInterstitialAd delay check : 500ms");
            sendEmptyMessageDelayed(MSG_CHECK_JSLIDER, 500);
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean checkInterstitialReady(CsjInterstitialLoader loader) {
        boolean ready = loader.isInterstitialReady();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return ready;
    }

    public static void dispatchAdLoaded(CsjInterstitialLoader loader) {
        loader.notifyAdLoaded();
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Returns false while interstitialAd is still null, so a check that runs before assignment
     * only leads to another delayed check.
     */
    public final boolean isInterstitialReady() {
        boolean ready = interstitialAd != null && interstitialAd.isReady();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return ready;
    }

    /**
     * The listener may be null, in which case only the log line is written.
     */
    public final void notifyAdLoaded() {
        LogUtils.logi(AD_LOG_TAG, "CsjMediationLoader4 onAdLoaded");
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

}
