package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdChainBase;
import unnamed.LoadedAdInfo;

/** Base of every network ad loader: one ad source of a position, linked into its waterfall chain. */
public abstract class AdLoader {

    public final Context context;
    public final AdSource source;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final AdWorkerParams params;
    public final String sceneAdId;
    public final String positionId;
    public final String AD_LOG_TAG;
    public IAdListener adListener;

    public boolean loadSucceed;
    public boolean mHasLoadResult;
    public boolean hasCallBackADLoadORADFailed;
    public String loadFailMessage;

    private IAdListener outerListener;
    private AdLoader nextLoader;
    private AdLoader preLoader;
    private boolean parentHasProcess;
    private boolean hasTransferShow;
    private boolean cache;
    private boolean adCodeSharePoolCache;
    private boolean highEcpmPoolCache;
    private int currentIndex;
    private long cacheTime;
    private Double curADSourceEcpmPrice;
    private SceneAdRequest sceneAdRequest;
    private AdWorker targetWorker;
    private AdChainBase parentGroup;
    private StatisticsAdBean statisticsAdBean;
    private final String sessionId = Long.toHexString(System.nanoTime());

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String adLogTag) {
        this.context = context;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.params = params;
        this.sceneAdId = adLogTag;
        this.positionId = positionConfigItem.getAdId();
        this.AD_LOG_TAG = adLogTag;
        this.outerListener = adListener;
        this.adListener = new ResultListener();
    }

    /** Starts loading this source; the result comes back through {@link #adListener} or {@link #loadNext()}. */
    public void load() {
        if (cache && loadSucceed) {
            hasCallBackADLoadORADFailed = false;
            parentHasProcess = false;
            adListener.onAdLoaded();
            return;
        }
        loadSucceed = false;
        mHasLoadResult = false;
        hasCallBackADLoadORADFailed = false;
        loadAd();
    }

    public void loadAd() {
        loadAfterInit();
    }

    public abstract void loadAfterInit();

    public abstract void doShow(Activity activity);

    public void show(Activity activity, int adFrom) {
        if (!loadSucceed) {
            adListener.onAdShowFailed();
            return;
        }
        hasTransferShow = adFrom != 0;
        doShow(activity);
    }

    /** Records why this source failed. */
    public void loadFailStat(String message) {
        loadFailMessage = message;
    }

    /** Marks this source failed and tells the listener, so the chain moves on to the next loader. */
    public void loadNext() {
        mHasLoadResult = true;
        loadSucceed = false;
        if (parentGroup != null) {
            parentGroup.postFailedOnUi(this);
        } else if (outerListener != null) {
            outerListener.onAdFailed(loadFailMessage);
        }
    }

    public void destroy() {
        adListener = null;
    }

    public void disconnect() {
        nextLoader = null;
        preLoader = null;
    }

    public AdLoader getSucceedLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.loadSucceed) {
                return loader;
            }
        }
        return null;
    }

    public void biddingECPMWin(AdLoader lowerECPMLoader) {
    }

    public void biddingECPMLoss(AdLoader higherECPMLoader) {
    }

    public boolean isSupportCalculateECPM() {
        return curADSourceEcpmPrice != null;
    }

    public void setCurADSourceEcpmPrice(Double price) {
        curADSourceEcpmPrice = price;
    }

    /** The worker this loader loads for (set by the waterfall that made it). */
    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    /** A pooled loader taken by another worker reports to that worker's listener from then on. */
    public void setTargetWorker(AdWorker targetWorker) {
        this.targetWorker = targetWorker;
        if (targetWorker != null) {
            outerListener = targetWorker.getAdListenerCompat();
        }
    }

    /** The waterfall layer this loader is linked into; its load results go there. */
    public AdChainBase getParentAdLoaderStratifyGroup() {
        return parentGroup;
    }

    public void setParentAdLoaderStratifyGroup(AdChainBase parentGroup) {
        this.parentGroup = parentGroup;
    }

    /** This source's statistics: its placement, source, priority and current eCPM. */
    public StatisticsAdBean getStatisticsAdBean() {
        if (statisticsAdBean == null) {
            statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setPlacementId(positionId);
            statisticsAdBean.setSourceId(source == null ? null : source.getSourceType());
            statisticsAdBean.setPriority(String.valueOf(getPriorityS()));
            statisticsAdBean.setSessionId(sessionId);
        }
        statisticsAdBean.setAdEcpm(getEcpm());
        return statisticsAdBean;
    }

    /** The network's advertiser facts of the loaded ad; none by default. */
    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    /** The loaded ad's facts for the app: id, price and kind; desc and title carry the source id and the load's session id. */
    public LoadedAdInfo getAdInfo() {
        LoadedAdInfo info = new LoadedAdInfo();
        info.setAdId(positionId);
        info.setPrice(getEcpm());
        info.setSourceType(getAdSourceType());
        info.setAdDesc(source == null ? null : source.getSourceType());
        info.setAdTitle(sessionId);
        return info;
    }

    public double getEcpm() {
        return curADSourceEcpmPrice == null ? 0 : curADSourceEcpmPrice;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    public AdSource getSource() {
        return source;
    }

    public int getAdType() {
        return positionConfigItem == null ? 0 : positionConfigItem.getAdType();
    }

    public int getPositionType() {
        return getAdType();
    }

    public int getPriorityS() {
        return positionConfigItem == null ? 0 : positionConfigItem.getPriorityS();
    }

    /** Rank in the chain: lower weights are tried and shown first. */
    public long getWeightL() {
        return getPriorityS();
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public int getIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void markParentHasProcess() {
        parentHasProcess = true;
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /** Marks this loaded ad as kept for later and returns it. */
    public AdLoader toCache() {
        cache = true;
        cacheTime = System.currentTimeMillis();
        return this;
    }

    public boolean isCache() {
        return cache;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setAdCodeSharePoolCache() {
        adCodeSharePoolCache = true;
        toCache();
    }

    public boolean isAdCodeSharePoolCache() {
        return adCodeSharePoolCache;
    }

    public void setHighEcpmPoolCache() {
        highEcpmPoolCache = true;
        toCache();
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public SceneAdRequest getSceneAdRequest() {
        return sceneAdRequest;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    /** Sets the result flags, then hands each event on to the listener the loader was made with. */
    private final class ResultListener implements IAdListener2 {
        @Override public void onAdLoaded() {
            mHasLoadResult = true;
            loadSucceed = true;
            if (parentGroup != null) parentGroup.postSucceedOnUi(AdLoader.this);
            else if (outerListener != null) outerListener.onAdLoaded();
        }
        @Override public void onAdFailed(String msg) {
            loadFailStat(msg);
            loadNext();
        }
        @Override public void onAdClicked() { if (outerListener != null) outerListener.onAdClicked(); }
        @Override public void onAdShowed() { if (outerListener != null) outerListener.onAdShowed(); }
        @Override public void onAdShowFailed() { if (outerListener != null) outerListener.onAdShowFailed(); }
        @Override public void onAdShowFailed(ErrorInfo errorInfo) {
            if (outerListener instanceof IAdListener2) ((IAdListener2) outerListener).onAdShowFailed(errorInfo);
            else onAdShowFailed();
        }
        @Override public void onAdClosed() { if (outerListener != null) outerListener.onAdClosed(); }
        @Override public void onVideoFinish() { if (outerListener != null) outerListener.onVideoFinish(); }
        @Override public void onStimulateSuccess() { if (outerListener != null) outerListener.onStimulateSuccess(); }
        @Override public void onRewardFinish() { if (outerListener != null) outerListener.onRewardFinish(); }
        @Override public void onSkippedVideo() { if (outerListener != null) outerListener.onSkippedVideo(); }
    }
}
