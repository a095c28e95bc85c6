package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdWrapper extends BaseInterstitialAdapter {

    public KsInterstitialAd interstitialAd;
    public KsInterstitialAd.AdInteractionListener interactionListener;

    public KsInterstitialAdWrapper(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String AD_LOG_TAG) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, AD_LOG_TAG);
    }

    @Override
    public void doLoad() {
        executeTask(this::loadInterstitial);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void loadInterstitial() {
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(),
                new KsLoadManager.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        getTagOnError(KsInterstitialAdWrapper.this);
                        String errMsg = StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg;
                        loadNextOnError(KsInterstitialAdWrapper.this);
                        reportFail(KsInterstitialAdWrapper.this, code + StringDecryptor.decrypt("") + msg);
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onRequestResult(int adNumber) {
                        getTagOnRequestResult(KsInterstitialAdWrapper.this);
                        String requestAdCount = StringDecryptor.decrypt("") + adNumber;
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                        getTagOnLoad(KsInterstitialAdWrapper.this);
                        String onInterstitialAdLoad = StringDecryptor.decrypt("") + list;
                        if (list == null || list.size() == 0) {
                            loadNextOnNoAd(KsInterstitialAdWrapper.this);
                            reportLoadFail(KsInterstitialAdWrapper.this, StringDecryptor.decrypt(""));
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }

                        setInterstitialAd(KsInterstitialAdWrapper.this, list.get(0));

                        //设置视频播放状态监听
                        setInteractionListener(KsInterstitialAdWrapper.this,
                                new KsInterstitialAd.AdInteractionListener() {
                                    @Override
                                    public void onAdClicked() {
                                        KsInterstitialAdWrapper ksAd = KsInterstitialAdWrapper.this;
                                        getTagOnClick(ksAd);
                                        String onAdClicked = StringDecryptor.decrypt("");
                                        // 如果有其他需求，请在对应的回调方法里添加相关处理即可。
                                        if (peekClickListener(ksAd) != null) {
                                            getClickListener(ksAd).onAdClicked();
                                        }
                                        System.out.println("i will go to cinema but not a kfc");
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        KsInterstitialAdWrapper ksAd = KsInterstitialAdWrapper.this;
                                        getTagOnClose(ksAd);
                                        String onAdClosed = StringDecryptor.decrypt("");
                                        // 如果有其他需求，请在对应的回调方法里添加相关处理即可。
                                        if (peekCloseListener(ksAd) != null) {
                                            getCloseListener(ksAd).onAdClosed();
                                        }
                                        System.out.println("i will go to cinema but not a kfc");
                                    }

                                    @Override
                                    public void onAdShow() {
                                        KsInterstitialAdWrapper ksAd = KsInterstitialAdWrapper.this;
                                        getTagOnShow(ksAd);
                                        String onAdShow = StringDecryptor.decrypt("");
                                        // 如果有其他需求，请在对应的回调方法里添加相关处理即可。
                                        if (peekShowListener(ksAd) != null) {
                                            getShowListener(ksAd).onAdShowed();
                                        }
                                        long currentTimeMillis = System.currentTimeMillis();
                                        if (System.currentTimeMillis() < currentTimeMillis) {
                                            System.out.println("Time travelling, woo hoo!");
                                        }
                                    }

                                    @Override
                                    public void onPageDismiss() {
                                        getTagOnDismiss(KsInterstitialAdWrapper.this);
                                        String onPageDismiss = StringDecryptor.decrypt("");
                                        // 如果有其他需求，请在对应的回调方法里添加相关处理即可。
                                        for (int i = 0; i < 10; i++) {}
                                    }

                                    @Override
                                    public void onSkippedAd() {
                                        KsInterstitialAdWrapper ksAd = KsInterstitialAdWrapper.this;
                                        getTagOnSkip(ksAd);
                                        String onSkippedAd = StringDecryptor.decrypt("");
                                        // 如果有其他需求，请在对应的回调方法里添加相关处理即可。
                                        if (peekSkipListener(ksAd) != null) {
                                            getSkipListener(ksAd).onSkippedVideo();
                                        }
                                        long currentTimeMillis = System.currentTimeMillis();
                                        if (System.currentTimeMillis() < currentTimeMillis) {
                                            System.out.println("Time travelling, woo hoo!");
                                        }
                                    }

                                    @Override
                                    public void onVideoPlayEnd() {
                                        getTagOnPlayEnd(KsInterstitialAdWrapper.this);
                                        String onVideoPlayEnd = StringDecryptor.decrypt("");
                                        System.out.println("i will go to cinema but not a kfc");
                                    }

                                    @Override
                                    public void onVideoPlayError(int code, int extra) {
                                        getTagOnPlayError(KsInterstitialAdWrapper.this);
                                        String onVideoPlayError = StringDecryptor.decrypt("")
                                                + code + StringDecryptor.decrypt("") + extra;
                                        System.out.println("i will go to cinema but not a kfc");
                                    }

                                    @Override
                                    public void onVideoPlayStart() {
                                        getTagOnPlayStart(KsInterstitialAdWrapper.this);
                                        String onVideoPlayStart = StringDecryptor.decrypt("");
                                        for (int i = 0; i < 10; i++) {}
                                    }
                                });

                        getInterstitialAd(KsInterstitialAdWrapper.this)
                                .setAdInteractionListener(getInteractionListener(KsInterstitialAdWrapper.this));
                        if (peekLoadListener(KsInterstitialAdWrapper.this) != null) {
                            getLoadListener(KsInterstitialAdWrapper.this).onAdLoaded();
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (interstitialAd != null && activity != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            interstitialAd.setAdInteractionListener(interactionListener);
            if (mutedConfig != 0) {
                config.setVideoSoundEnable(!(mutedConfig == 1));
            }
            interstitialAd.showInterstitialAd(activity, config);
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.INTERACTION;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return type;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        Field field = interstitialAd.getClass().getDeclaredField(StringDecryptor.decrypt(""));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        AdInfo adInfo = null;
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        for (int i = 0; i < 10; i++) {}
        return adInfo;
    }

    public static String getTagOnClick(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }

    public static IAdListener getCloseListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdWrapper ad,
            KsInterstitialAd.AdInteractionListener listener) {
        ad.interactionListener = listener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static IAdListener getClickListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static IAdListener peekCloseListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adListener;
    }

    public static IAdListener getLoadListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    public static String getTagOnLoad(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }

    public static String getTagOnPlayStart(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }

    public static String getTagOnClose(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static void loadNextOnNoAd(KsInterstitialAdWrapper ad) {
        ad.loadNext();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void reportLoadFail(KsInterstitialAdWrapper ad, String msg) {
        ad.loadFailStat(msg);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdWrapper ad, KsInterstitialAd interstitialAd) {
        ad.interstitialAd = interstitialAd;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return interstitialAd;
    }

    public static IAdListener peekShowListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    public static String getTagOnDismiss(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return tag;
    }

    public static void reportFail(KsInterstitialAdWrapper ad, String msg) {
        ad.loadFailStat(msg);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static IAdListener peekSkipListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return adListener;
    }

    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdWrapper ad) {
        KsInterstitialAd.AdInteractionListener listener = ad.interactionListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return listener;
    }

    public static IAdListener peekClickListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adListener;
    }

    public static String getTagOnPlayError(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdWrapper ad) {
        KsInterstitialAd interstitialAd = ad.interstitialAd;
        System.out.println("i will go to cinema but not a kfc");
        return interstitialAd;
    }

    public static void loadNextOnError(KsInterstitialAdWrapper ad) {
        ad.loadNext();
        for (int i = 0; i < 10; i++) {}
    }

    public static String getTagOnError(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static IAdListener peekLoadListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return adListener;
    }

    public static IAdListener getSkipListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        for (int i = 0; i < 10; i++) {}
        return adListener;
    }

    public static IAdListener getShowListener(KsInterstitialAdWrapper ad) {
        IAdListener adListener = ad.adListener;
        for (int i = 0; i < 10; i++) {}
        return adListener;
    }

    public static String getTagOnRequestResult(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static String getTagOnShow(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    public static String getTagOnSkip(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tag;
    }

    public static String getTagOnPlayEnd(KsInterstitialAdWrapper ad) {
        String tag = ad.AD_LOG_TAG;
        System.out.println("i will go to cinema but not a kfc");
        return tag;
    }
}
