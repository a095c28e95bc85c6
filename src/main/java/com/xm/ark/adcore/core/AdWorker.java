package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.SceneUtil;
import com.obraren.sceneadsdk.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdChainBase;
import unnamed.AdChainConfig;
import unnamed.AdChainObserver;
import unnamed.AdConfigManager;
import unnamed.LoadedAdInfo;
import unnamed.AdListenerWrapper;
import unnamed.AdLoadDispatcher;
import unnamed.AdLoadManager;
import unnamed.AdMissTracker;
import unnamed.AdPool;
import unnamed.AdPoolRegistry;
import unnamed.AdSdkManager;
import unnamed.AdStateBuilder;
import unnamed.AdStateFactory;
import unnamed.AdStats;
import unnamed.CachePlacement;
import unnamed.ConfigStore;
import unnamed.EventReporter;
import unnamed.LoadCallback;
import unnamed.RequestStats;
import unnamed.StatisticsReporter;
import unnamed.StringDecryptor;

/**
 * 广告预处理 、 展示
 */
public class AdWorker {
    public AdChainBase adState;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;
    public boolean cancelled;
    public StringBuilder logBuilder;
    public boolean preloaded;
    public long highEcpmRequestTime;
    public long lastRequestTime;
    public AdPool adPool;
    public String vAdPosId;
    public int adPositionType;
    public AdListenerWrapper adListener;
    public String adPositionTypeName;
    public CachePlacement cachePlacement;
    public long finishRequestTime;
    public boolean showing;
    public String loadKey;
    public AdLoader currentLoader;
    public List<IAdListener> adListeners = new CopyOnWriteArrayList<>();
    public final AtomicBoolean released = new AtomicBoolean();
    public int statusFlags = 0;
    public final Map<String, RequestStats> statsByKey = new ConcurrentHashMap<>();
    public Context context;
    public final Handler mainHandler;
    public final String productId;
    public final String adPosId;
    public AdWorkerParams params;
    public SceneAdRequest request;
    public String logTag;
    public final AtomicBoolean loading;
    public final AdStats stats;

    static {
        StringDecryptor.decode("");
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request) {
        this(context, request, null, null);
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public AdWorker(Context context, @NonNull SceneAdRequest request, AdWorkerParams params, IAdListener adListener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        //如果产品id有设置，就默认认为是新配置模式，使用产品id来获取广告位id
        if (AdConfigManager.getInstance().isProductId(request.getAdProductId())) {
            productId = request.getAdProductId();
            adPosId = AdConfigManager.getInstance().getAdPosId(productId);
        } else {
            productId = null;
            adPosId = request.getAdProductId();
        }
        this.params = params;
        setAdListener(adListener);
        this.request = request;
        logTag = StringDecryptor.decode("") + adPosId;
        this.loading = new AtomicBoolean(false);
        stats = new AdStats();
        stats.setAdPosId(adPosId);
    }


    public void showWithoutParams(Activity activity, int hasTransferShow) {
        showWithParams(activity, hasTransferShow, null);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void showDefault(Activity activity) {
        showWithParams(activity, -1, null);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void showWithParams(Activity activity, int hasTransferShow, AdWorkerParams params) {
        if (null != params) {
            this.params = params;
        }
        ThreadUtils.runInUIThread(() -> {
            showInternal(activity, hasTransferShow);
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void showInternal(Activity activity, int type) {
        if (!isReleased()) {
            AdChainBase chain = adState;
            if (null != chain) {
                chain.show(activity, type);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    //相关处理 清除内存等
    public void releaseAsync() {
        ThreadUtils.runInUIThread(() -> releaseAll(), false);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void releaseAll() {
        String log = this + StringDecryptor.decode("");
        released.set(true);
        AdListenerWrapper listener = this.adListener;
        if (null != listener) {
            listener.setListener(null);
        }
        AdLoader adLoader = getLoaderFromState();
        if (adLoader != null) {
            if (!AdLoadManager.getInstance().isRegistered(this)) {
                String notRegisteredLog = this + StringDecryptor.decode("");
            } else if (adLoader.isHasTransferShow()) {
                String destroyLog = this + StringDecryptor.decode("") + adLoader;
                destroyLoader(adLoader);
            }
        }

        context = null;
        params = null;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public final void finishLoading() {
        loading.compareAndSet(true, false);
        if (!cancelled) {
            AdLoadManager.getInstance().unregister(this);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void postConfigLoaded() {
        ThreadUtils.runInUIThread(() -> onConfigLoaded());
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void onConfigLoaded() {
        if (highEcpmConfig != null) {
            String sessionId = StatisticsReporter.newSessionId();
            LoadCallback callback = new RequestCallback(this, sessionId);
            getOrCreateStats(sessionId).setStartTime(highEcpmRequestTime);
            if (highEcpmConfig.isSuccess()) {
                callback.onLoaded(highEcpmConfig);
            } else {
                callback.onError(-1, highEcpmConfig.errorMsg);
            }
        } else {
            AdListenerWrapper listener = this.adListener;
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decode(""));
            }
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public String getVAdPosId() {
        String id = this.vAdPosId;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return id;
    }

    public String getPositionKey() {
        if (TextUtils.isEmpty(this.vAdPosId)) {
            String id = adPosId;
            for (int i = 0; i < 10; i++) {}
            return id;
        }
        String id = this.vAdPosId;
        System.out.println("i will go to cinema but not a kfc");
        return id;
    }

    public final void applyConfig(PositionConfigBean oneConfig) {
        stats.setAdPosId(adPosId);
        stats.setAdPosName(oneConfig.getAdPosName());
        stats.setAdPositionType(oneConfig.getAdPositionType());
        stats.setAdPositionTypeName(oneConfig.getAdPositionTypeName());
        stats.setVAdPosId(oneConfig.getVAdPosId());
        stats.setVAdPosName(oneConfig.getVadPosName());
        stats.setStgId(oneConfig.getStgId());
        stats.setStgName(oneConfig.getStgName());
        stats.setCrowdId(oneConfig.getCrowdId());
    }

    public final void applyLoader(PositionConfigBean oneConfig, AdLoader adLoader) {
        AdChainConfig chainConfig = new AdChainConfig();
        chainConfig.setWorker(this);
        chainConfig.setAdPosId(adPosId);
        chainConfig.setListener(adListener);
        chainConfig.setContext(context);
        chainConfig.setParams(params);
        chainConfig.setStgId(oneConfig.getStgId());
        chainConfig.setAdPositionType(oneConfig.getAdPositionType());
        chainConfig.setSessionId(adLoader.getSessionId());
        this.adState = AdStateFactory.create(chainConfig, adLoader);

        appendLog(StringDecryptor.decode("") + adLoader.getSource().getSourceType());
        appendLog(StringDecryptor.decode("") + adLoader.getPriorityS());
        appendLog(StringDecryptor.decode("") + adLoader.getWeightL());
        appendLog(StringDecryptor.decode(""));
        appendLog(StringDecryptor.decode("") + adLoader.getPositionId());
        adState.load();
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void bindLoader(PositionConfigBean oneConfig, AdLoader adLoader) {
        AdChainConfig chainConfig = new AdChainConfig();
        chainConfig.setWorker(this);
        chainConfig.setAdPosId(adPosId);
        chainConfig.setListener(adListener);
        chainConfig.setContext(context);
        chainConfig.setParams(params);
        chainConfig.setStgId(oneConfig.getStgId());
        chainConfig.setAdPositionType(oneConfig.getAdPositionType());
        chainConfig.setSessionId(adLoader.getSessionId());
        AdWorker targetWorker = adLoader.getTargetWorker();
        if (targetWorker != null) {
            targetWorker.preloaded = true;
            if (!targetWorker.isCacheRequest() && !targetWorker.isHighEcpm()) {
                if (oneConfig.isLocalCacheConfig()) {
                    adLoader.getStatisticsAdBean().setStgType(StringDecryptor.decode(""));
                } else {
                    adLoader.getStatisticsAdBean().setStgType(StringDecryptor.decode(""));
                }
            } else if (targetWorker.isHighEcpm()) {
                adLoader.getStatisticsAdBean().setAdModule(oneConfig.getModuleId());
                adLoader.getStatisticsAdBean().setAdModuleName(oneConfig.getModuleName());
                adLoader.getStatisticsAdBean().setAdPosName(oneConfig.getAdPosName());
                adLoader.getStatisticsAdBean().setAdPositionType(oneConfig.getAdPositionType());
                adLoader.getStatisticsAdBean().setAdPositionTypeName(oneConfig.getAdPositionTypeName());
            }
        }
        this.adState = AdStateFactory.create(chainConfig, adLoader);
        preloaded = true;
        appendLog(StringDecryptor.decode("") + adLoader.getSource().getSourceType());
        appendLog(StringDecryptor.decode("") + adLoader.getPriorityS());
        appendLog(StringDecryptor.decode("") + adLoader.getWeightL());
        appendLog(StringDecryptor.decode(""));
        appendLog(StringDecryptor.decode("") + adLoader.getPositionId());
        stats.setCacheType(1);
        adState.load();
        System.out.println("i will go to cinema but not a kfc");
    }

    public String appendLog(String s) {
        if (!AdSdkManager.isDebug2()) {
            String placeholder = StringDecryptor.decode("");
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return placeholder;
        }
        if (null == logBuilder) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(s);
        logBuilder.append("\n");
        String log = logBuilder.toString();
        System.out.println("i will go to cinema but not a kfc");
        return log;
    }

    public String getLog() {
        if (null == logBuilder) {
            logBuilder = new StringBuilder("");
        }
        String log = logBuilder.toString();
        System.out.println("i will go to cinema but not a kfc");
        return log;
    }

    public void addAdListener(IAdListener listener) {
        adListeners.add(listener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void cancel() {
        mainHandler.removeCallbacksAndMessages(null);
        loading.compareAndSet(true, false);
        cancelled = true;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public boolean isReleased() {
        boolean isReleased = this.released.get();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return isReleased;
    }

    @Keep
    public void trackMPrepare() {
        stats.setPrepareTime(SystemClock.uptimeMillis());
        AdWorkerParams workerParams = this.params;
        if (null != workerParams) {
            stats.setAdScene(workerParams.getAdScene());
        }
        stats.setCacheType(-1);
        stats.setSessionId(SceneUtil.newSessionId());
        StatisticsReporter.reportPrepare(stats);
        System.out.println("i will go to cinema but not a kfc");
    }


    @Keep
    public void trackMGet() {
        stats.setGetTime(SystemClock.uptimeMillis());
        AdLoader oLoader = getLoaderFromState();
        if (null != oLoader) {
            stats.setHasAd(true);
            stats.setAdEcpm(oLoader.getStatisticsAdBean().getAdEcpm());
            stats.setAdEcpmReveal(oLoader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            stats.setHasAd(false);
        }
        StatisticsReporter.reportGet(stats);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Keep
    public boolean isReady() {
        AdChainBase chain = adState;
        if (null != chain) {
            boolean ready = chain.isReady();
            System.out.println("i will go to cinema but not a kfc");
            return ready;
        }
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    @Keep
    public void loadPushCacheSafe() {
        resetFlags();
        addFlag(2);
        addFlag(128);
        requestAd();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final boolean hasFlag(int flag) {
        boolean has = (statusFlags & flag) == flag;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return has;
    }

    public IAdListener2 getAdListenerCompat() {
        AdListenerWrapper listener = this.adListener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public boolean isPoolCacheEnabled() {
        boolean has = hasFlag(1);
        for (int i = 0; i < 10; i++) {}
        return has;
    }

    public boolean isPushCacheMode() {
        boolean has = hasFlag(2);
        System.out.println("i will go to cinema but not a kfc");
        return has;
    }

    public boolean isCacheRequest() {
        boolean has = hasFlag(4);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return has;
    }

    public boolean isLoaderBound() {
        boolean has = hasFlag(8);
        System.out.println("i will go to cinema but not a kfc");
        return has;
    }

    public boolean isFallback() {
        boolean has = hasFlag(16);
        for (int i = 0; i < 10; i++) {}
        return has;
    }

    public boolean isPrefetch() {
        boolean has = hasFlag(32);
        for (int i = 0; i < 10; i++) {}
        return has;
    }

    public boolean isHighEcpm() {
        boolean has = hasFlag(64);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return has;
    }

    public boolean isReuseCache() {
        boolean has = hasFlag(128);
        for (int i = 0; i < 10; i++) {}
        return has;
    }

    public final void addFlag(int flag) {
        statusFlags = flag | statusFlags;
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void resetFlags() {
        statusFlags = 0;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public String getFlagsBinary() {
        String binary = Integer.toBinaryString(statusFlags);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return binary;
    }

    public final void requestAd() {
        if (!AdSdkManager.isInitialized()) {
            AdListenerWrapper listener = this.adListener;
            if (null != listener) {
                listener.onAdFailed(StringDecryptor.decode(""));
            }
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (isReleased()) {
            StringDecryptor.decode("");
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (isHighEcpm()) {
            CommonCachedExecutors.getInstance().execute(this::postConfigLoaded);
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        lastRequestTime = SystemClock.uptimeMillis();
        PositionConfigBean positionConfigBeanOri = ConfigStore.getConfig(adPosId);
        String sessionId = StatisticsReporter.newSessionId();
        if (isPoolCacheEnabled()) {
            StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
            statisticsAdBean.setAdPosId(adPosId);
            statisticsAdBean.setSessionId(sessionId);
            StatisticsReporter.reportPoolRequest(statisticsAdBean);

            if (positionConfigBeanOri != null) {
                vAdPosId = positionConfigBeanOri.getVAdPosId();
                adPositionType = positionConfigBeanOri.getAdPositionType();
                positionConfigBeanOri.getAdPositionTypeName();
                applyConfig(positionConfigBeanOri);
                loadKey = getPositionKey();
                //有效id直接使用
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (AdLoadManager.getInstance().attach(vAdPosId, this)) {
                        String log = adPosId + " " + vAdPosId
                                + StringDecryptor.decode("");
                        System.out.println("i will go to cinema but not a kfc");
                        return;
                    }
                    String log = adPosId + " " + vAdPosId
                            + StringDecryptor.decode("");
                }
            }

            if (!loading.compareAndSet(false, true)) {
                StringDecryptor.decode("");
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return;
            }


            if (!isChainReady()) {
                AdLoader curLoader = getLoaderFromState();
                if (curLoader != null && !curLoader.isHasTransferShow()) {
                    StringDecryptor.decode("");
                    AdListenerWrapper listener = this.adListener;
                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
            }
            if (null != positionConfigBeanOri) {
                vAdPosId = positionConfigBeanOri.getVAdPosId();
                adPositionType = positionConfigBeanOri.getAdPositionType();
                positionConfigBeanOri.getAdPositionTypeName();

                AdLoader nextLoader = selectLoader(positionConfigBeanOri);
                if (null != nextLoader) {
                    bindLoader(positionConfigBeanOri, nextLoader);
                    AdLoadDispatcher.getInstance(context).loadConfig(productId, adPosId, null);
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
            }
        }
        if (isLoaderBound() && positionConfigBeanOri != null) {
            vAdPosId = positionConfigBeanOri.getVAdPosId();
            adPositionType = positionConfigBeanOri.getAdPositionType();
            positionConfigBeanOri.getAdPositionTypeName();
            loadKey = getPositionKey();
            AdLoader boundLoader = this.currentLoader;
            if (boundLoader != null) {
                applyLoader(positionConfigBeanOri, boundLoader);
                String log = adPosId + " " + vAdPosId
                        + StringDecryptor.decode("");
            }
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        if (isReuseCache() && positionConfigBeanOri != null) {
            vAdPosId = positionConfigBeanOri.getVAdPosId();
            final String positionKey = getPositionKey();
            if (AdPoolRegistry.normalPool().peekCached(positionKey) != null) {
                String log = adPosId + " " + vAdPosId
                        + StringDecryptor.decode("");
                AdListenerWrapper listener = this.adListener;
                if (null != listener) {
                    listener.onAdLoaded();
                }
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
        }

        String log = StringDecryptor.decode("") + adPosId
                + StringDecryptor.decode("");
        getOrCreateStats(sessionId).setStartTime(SystemClock.uptimeMillis());
        AdLoadDispatcher.getInstance(context).loadConfig(productId, adPosId, new RequestCallback(this, sessionId));
        for (int i = 0; i < 10; i++) {}
    }

    public void setAdListener(IAdListener adListener) {
        this.adListener = new AdListenerWrapper(adListener, adListeners) {
            private void reportShowSuccess() {
                if (AdWorker.getStats(AdWorker.this).getSessionId() != null) {
                    final AdLoader loader = AdWorker.this.getLoaderFromState();
                    if (null != loader) {
                        AdWorker.getStats(AdWorker.this).setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                        AdWorker.getStats(AdWorker.this).setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
                    }
                    AdWorker.getStats(AdWorker.this).setShowSuccess(true);
                    AdWorker.getStats(AdWorker.this).setResultCode(200);
                    AdWorker.getStats(AdWorker.this).setResultMessage("");
                    AdWorker.reportStats(AdWorker.this);
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            private void reportShowFailure(ErrorInfo errorInfo) {
                if (AdWorker.getStats(AdWorker.this).getSessionId() != null) {
                    final AdLoader loader = AdWorker.this.getLoaderFromState();
                    if (null != loader) {
                        AdWorker.getStats(AdWorker.this).setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                        AdWorker.getStats(AdWorker.this).setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
                    }
                    AdWorker.getStats(AdWorker.this).setShowSuccess(false);
                    AdWorker.getStats(AdWorker.this).setResultCode(errorInfo.getCode());
                    AdWorker.getStats(AdWorker.this).setResultMessage(errorInfo.getMessage());
                    AdWorker.reportStats(AdWorker.this);
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onAdClosed() {
                AdWorker.setShowing(AdWorker.this, true);
                super.onAdClosed();
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                AdWorker.logTagOf(AdWorker.this);
                String log = AdWorker.this + StringDecryptor.decode("");
                AdWorker.doCancel(AdWorker.this);
                super.onAdFailed(errorMsg);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdLoaded() {
                AdWorker.logTagOf(AdWorker.this);
                String log = AdWorker.this + StringDecryptor.decode("");
                AdWorker.doCancel(AdWorker.this);
                super.onAdLoaded();
                if (AdWorker.this.isReleased()) {
                    AdLoader adLoader = AdWorker.this.getLoaderFromState();
                    if (adLoader != null) {
                        boolean transferShow = adLoader.isHasTransferShow();
                        if (!transferShow && !adLoader.isCache() && adLoader.getPriorityS() != 0) {
                            if (AdWorker.this.isHighEcpm()) {
                                adLoader.setHighEcpmPoolCache();
                                AdPoolRegistry.highEcpmPool().putCached(AdWorker.this.loadKey, adLoader);
                            } else {
                                AdPoolRegistry.normalPool().putCached(AdWorker.this.loadKey, adLoader);
                            }
                        }
                    }
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                ThreadUtils.runInUIThread(() -> {
                    reportShowFailure(errorInfo);
                });
                super.onAdShowFailed(errorInfo);
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdShowed() {
                ThreadUtils.runInUIThread(() -> {
                    reportShowSuccess();
                });
                super.onAdShowed();
                for (int i = 0; i < 10; i++) {}
            }
        };
        System.out.println("i will go to cinema but not a kfc");
    }

    public void markPrefetch() {
        resetFlags();
        addFlag(32);
        requestAd();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void markFallback() {
        addFlag(16);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setCachePlacement(CachePlacement cp) {
        resetFlags();
        addFlag(4);
        this.cachePlacement = cp;
        requestAd();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public Double getCachePlacementEcpm() {
        CachePlacement placement = this.cachePlacement;
        if (null == placement) {
            System.out.println("i will go to cinema but not a kfc");
            return null;
        }
        Double ecpm = placement.getEcpm();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ecpm;
    }

    public Double getBidLimitEcpm() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config = highEcpmConfig;
        if (null == config) {
            for (int i = 0; i < 10; i++) {}
            return null;
        }
        Double bidLimitEcpm = config.bidLimitEcpm;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return bidLimitEcpm;
    }

    public void loadPushCache() {
        resetFlags();
        addFlag(2);
        requestAd();
        System.out.println("i will go to cinema but not a kfc");
    }

    public void putAdPool(String loadKey, AdLoader loader) {
        getAdPool().putLoader(loadKey, loader);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void saveToPool(String loadKey) {
        AdPool thisPool = getAdPool();
        if (isHighEcpm()) {
            AdPoolRegistry.highEcpmPool().savePool(loadKey, thisPool);
        } else {
            AdPoolRegistry.normalPool().savePool(loadKey, thisPool);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, long highEcpmRequestTime, long finishRequestTime) {
        resetFlags();
        addFlag(64);
        highEcpmConfig = config;
        this.highEcpmRequestTime = highEcpmRequestTime;
        this.finishRequestTime = finishRequestTime;
        requestAd();
        System.out.println("i will go to cinema but not a kfc");
    }

    public void reload() {
        String log = this + StringDecryptor.decode("");
        resetFlags();
        addFlag(1);
        requestAd();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void attachLoader(AdLoader adLoader) {
        resetFlags();
        addFlag(8);
        currentLoader = adLoader;
        requestAd();
        for (int i = 0; i < 10; i++) {}
    }

    public void setLogTag(String tag) {
        logTag = tag;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getLogTag() {
        String tag = this.logTag;
        for (int i = 0; i < 10; i++) {}
        return tag;
    }

    public boolean isRequested(String key) {
        boolean requested = getOrCreateStats(key).isRequested();
        for (int i = 0; i < 10; i++) {}
        return requested;
    }

    public int getUnitRequestNum(String key) {
        int num = getOrCreateStats(key).getUnitRequestNum();
        for (int i = 0; i < 10; i++) {}
        return num;
    }

    public String getUnitRequestType(String key) {
        String type = getOrCreateStats(key).getUnitRequestType();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return type;
    }

    public void incrementRequestCount(String key) {
        final RequestStats oStats = getOrCreateStats(key);
        oStats.setFillCount(oStats.getFillCount() + 1);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void incrementUnit(String key) {
        final RequestStats oStats = getOrCreateStats(key);
        oStats.setUnitRequestNum(oStats.getUnitRequestNum() + 1);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void copyStatistics(String key, AdLoader loader) {
        final RequestStats oStats = getOrCreateStats(key);
        final StatisticsAdBean loaderBean = loader.getStatisticsAdBean();
        final StatisticsAdBean targetBean = oStats.getStatisticsBean();
        if (null != targetBean) {
            targetBean.setCsjRequestId(loaderBean.getCsjRequestId());
            targetBean.setPlacementRequestId(loaderBean.getPlacementRequestId());
            targetBean.setSourceId(loaderBean.getSourceId());
            targetBean.setPlacementId(loaderBean.getPlacementId());
            targetBean.setAdEcpm(loaderBean.getAdEcpm());
            targetBean.setAdEcpmReveal(loaderBean.getTrueEcpm());
            targetBean.setOpenShare(loaderBean.isOpenShare());
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean isPreloaded() {
        boolean isPreloaded = this.preloaded;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return isPreloaded;
    }

    public int countChain() {
        AdChainBase nodeChain = adState;
        if (nodeChain instanceof AdChainObserver) {
            nodeChain = ((AdChainObserver) nodeChain).getHead();
        }
        int num = 0;
        while (nodeChain != null) {
            nodeChain = nodeChain.getNext();
            num++;
        }
        System.out.println("i will go to cinema but not a kfc");
        return num;
    }

    /**
     * 根据调用链各节点的层级记录本次请求类型
     */
    public final void markRequestType(String key) {
        AdChainBase node = adState;
        boolean observer = node instanceof AdChainObserver;
        boolean hasUpperLevel = false;
        boolean hasLowerLevel = false;
        for (; node != null; node = node.getNext()) {
            if (node.getLevel() < 2) {
                hasLowerLevel = true;
            } else {
                hasUpperLevel = true;
            }
            if (hasLowerLevel && hasUpperLevel) {
                break;
            }
        }
        String requestType = hasUpperLevel
                ? (observer ? StringDecryptor.decode("") : StringDecryptor.decode(""))
                : (observer ? StringDecryptor.decode("") : StringDecryptor.decode(""));
        getOrCreateStats(key).setUnitRequestType(requestType);
    }

    public void reportLoadResult(String key) {
        final RequestStats targetStats = getOrCreateStats(key);
        final boolean loaded = targetStats.isReported();
        final int thisFillCount = targetStats.getFillCount();
        final int thisRequestUnitNum = targetStats.getUnitRequestNum();
        final String thisRequestType = targetStats.getUnitRequestType();
        StatisticsAdBean bean = targetStats.getStatisticsBean();
        if (!loaded) {
            AdLoader curLoader = getLoaderFromState();
            if (curLoader != null) {
                if (curLoader.isAdCodeSharePoolCache() && !curLoader.getSessionId().equals(key)) {
                    StringDecryptor.decode("");
                    String log = StringDecryptor.decode("") + adPosId;
                    StringDecryptor.decode("");
                    bean.setFinishRequestTime(SystemClock.uptimeMillis());
                } else {
                    bean = curLoader.getStatisticsAdBean();
                }
                if (isCacheRequest()) {
                    bean.setStgType(StringDecryptor.decode(""));
                    bean.setCachePlacementId(cachePlacement.getPlacementId());
                    bean.setCacheSourceId(cachePlacement.getSourceId());
                    bean.setCachePlacementEcpm(cachePlacement.getEcpm());
                    bean.setCachePlacementPriority(cachePlacement.getPriority());
                    bean.setCurrentPlacementId(curLoader.getPositionId());
                    bean.setCurrentSourceId(curLoader.getSource().getSourceType());
                    bean.setCurrentPlacementEcpm(curLoader.getEcpm());
                    bean.setCurrentPlacementPriority(curLoader.getStatisticsAdBean().getPriority());
                    bean.setCacheTake(curLoader.getCacheTime() - cachePlacement.getCacheTime());
                } else if (isHighEcpm()) {
                    bean.setStgType(StringDecryptor.decode(""));
                }
                bean.setFillCount(thisFillCount);
                bean.setUnitRequestNum(thisRequestUnitNum);
                bean.setUnitRequestType(thisRequestType);
                bean.setOpenShare(curLoader.getStatisticsAdBean().isOpenShare());
                final long startTime = targetStats.getLoadStartTime();
                StatisticsReporter.reportFillResult(bean, bean.getFinishRequestTime() - startTime);
                targetStats.setReported(true);
            } else if (bean != null) {
                if (isCacheRequest()) {
                    bean.setStgType(StringDecryptor.decode(""));
                } else if (isHighEcpm()) {
                    bean.setStgType(StringDecryptor.decode(""));
                }
                bean.setFillCount(0);
                bean.setUnitRequestNum(thisRequestUnitNum);
                bean.setUnitRequestType(thisRequestType);
                bean.setFinishRequestTime(SystemClock.uptimeMillis());
                StatisticsReporter.reportFillResult(bean, bean.getAdRequestTake());
                targetStats.setReported(true);
            }
        }
        saveToPool(loadKey);
        for (int i = 0; i < 10; i++) {}
    }


    public String getLoadKey() {
        String key = this.loadKey;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return key;
    }

    public AdLoader getLoader(String loaderType, String postId) {
        AdLoader loader = getAdPool().findLoader(loaderType, postId);
        for (int i = 0; i < 10; i++) {}
        return loader;
    }

    public AdChainBase getAdState() {
        AdChainBase chain = adState;
        for (int i = 0; i < 10; i++) {}
        return chain;
    }


    public AdLoader getLoaderFromState() {
        AdChainBase adNodeState = adState;
        if (adNodeState != null) {
            AdLoader loader = adNodeState.getLoader();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return loader;
        }
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    public LoadedAdInfo getAdInfo() {
        AdLoader loader = getLoaderFromState();
        if (loader != null) {
            LoadedAdInfo adInfo = loader.getAdInfo();
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return adInfo;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public AdPool getAdPool() {
        AdPool pool = this.adPool;
        if (pool != null) {
            System.out.println("i will go to cinema but not a kfc");
            return pool;
        }
        if (isHighEcpm()) {
            this.adPool = AdPoolRegistry.createHighEcpmPool(loadKey);
        } else {
            this.adPool = AdPoolRegistry.createPool(loadKey);
        }
        AdPool created = this.adPool;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return created;
    }

    public AdWorkerParams getParams() {
        AdWorkerParams workerParams = this.params;
        System.out.println("i will go to cinema but not a kfc");
        return workerParams;
    }

    public String getAdPosIdString() {
        String id = adPosId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    public String getAdPositionTypeString() {
        String type = String.valueOf(adPositionType);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return type;
    }

    public String getAdPositionTypeId() {
        String type = String.valueOf(adPositionType);
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    /**
     * 从高ecpm池、共享池和普通缓存池中取出ecpm最高的广告（只查看不取出）
     */
    public AdLoader peekBestCachedLoader(boolean includeHighEcpm) {
        String positionKey = getPositionKey();
        String typeId = getAdPositionTypeId();
        String typeString = getAdPositionTypeString();
        AdLoader loader;
        if (includeHighEcpm) {
            loader = AdPoolRegistry.highEcpmPool().peekCached(typeId);
        } else {
            loader = null;
        }
        AdLoader sharedLoader = AdPoolRegistry.sharePool().createLoader(typeString);
        AdLoader cachedLoader = AdPoolRegistry.normalPool().peekCached(positionKey);
        if (loader == null || sharedLoader != null && sharedLoader.getEcpm() > loader.getEcpm()) {
            loader = sharedLoader;
        }
        AdLoader best = cachedLoader == null || loader != null && !(cachedLoader.getEcpm() > loader.getEcpm()) ? loader
                : cachedLoader;
        System.out.println("i will go to cinema but not a kfc");
        return best;
    }

    public final void uploadShowStats() {
        StatisticsReporter.reportShow(stats);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public final AdLoader selectLoader(PositionConfigBean config) {
        String positionKey = getPositionKey();
        String typeId = getAdPositionTypeId();
        String typeString = getAdPositionTypeString();
        AdLoader highEcpmLoader;
        if (config.isEnableCacheHighEcpmAdPool()) {
            StringDecryptor.decode("");
            highEcpmLoader = AdPoolRegistry.highEcpmPool().peekCached(typeId);
            if (highEcpmLoader != null) {
                String positionLog = StringDecryptor.decode("") + highEcpmLoader.getPositionId();
                String ecpmLog = StringDecryptor.decode("")
                        + highEcpmLoader.getEcpm();
            } else {
                StringDecryptor.decode("");
                AdMissTracker.getInstance().recordMiss(typeId);
            }
        } else {
            StringDecryptor.decode("");
            highEcpmLoader = null;
        }
        AdLoader sharedLoader = AdPoolRegistry.sharePool().createLoader(typeString);
        boolean hasShared = AdPoolRegistry.sharePool().hasActiveWorker(positionKey, typeString);
        if (sharedLoader != null) {
            String positionLog = StringDecryptor.decode("") + sharedLoader.getPositionId();
            String ecpmLog = StringDecryptor.decode("")
                    + sharedLoader.getEcpm();
        } else {
            StringDecryptor.decode("");
        }
        AdLoader cachedLoader;
        if (config.isEnableCache()) {
            StringDecryptor.decode("");
            cachedLoader = AdPoolRegistry.normalPool().peekCached(positionKey);
            if (cachedLoader != null) {
                String positionLog = StringDecryptor.decode("") + cachedLoader.getPositionId();
                String ecpmLog = StringDecryptor.decode("")
                        + cachedLoader.getEcpm();
            } else {
                StringDecryptor.decode("");
            }
        } else {
            StringDecryptor.decode("");
            cachedLoader = null;
        }
        AdLoader best = higherEcpm(higherEcpm(highEcpmLoader, sharedLoader), cachedLoader);
        if (highEcpmLoader == null && cachedLoader == null && !hasShared) {
            best = null;
        }
        if (best != null) {
            if (highEcpmLoader != null && best != highEcpmLoader) {
                highEcpmLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(highEcpmLoader.getEcpm());
                double ecpm = best.getEcpm();
                highEcpmLoader.getStatisticsAdBean().setWinAdPoolCachePlacementEcpm(ecpm);
                StatisticsReporter.reportPoolCompare(highEcpmLoader.getStatisticsAdBean());
            }
            String bestLog = StringDecryptor.decode("") + best.getPositionId();
            if (best.isHighEcpmPoolCache()) {
                loadKey = typeId;
                AdLoader taken = AdPoolRegistry.highEcpmPool().takeCached(typeId);
                System.out.println("i will go to cinema but not a kfc");
                return taken;
            }
            if (best.isAdCodeSharePoolCache()) {
                loadKey = typeString;
                AdLoader taken = AdPoolRegistry.sharePool().takeLoader(typeString);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return taken;
            }
            loadKey = positionKey;
            AdLoader taken = AdPoolRegistry.normalPool().takeCached(positionKey);
            for (int i = 0; i < 10; i++) {}
            return taken;
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    public final void buildAdState(String sessionId, PositionConfigBean config) {
        if (config.getAdConfig() == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        AdChainBase chain = adState;
        if (chain != null) {
            if (AdSdkManager.isDebug2()) {
                AdLoader loader = getLoaderFromState();
                if (loader != null && !loader.isHasTransferShow() && !showing) {
                    StringDecryptor.decode("");
                    StringDecryptor.decode("");
                    ToastUtils.showShort(StringDecryptor.decode(""));
                }
            }
            showing = false;
            adState.recycle();
        }
        long elapsed = SystemClock.uptimeMillis() - lastRequestTime;
        boolean cacheMode = isPushCacheMode() || isCacheRequest() || isPrefetch() || isHighEcpm();
        AdStateBuilder.Options options = new AdStateBuilder.Options();
        options.sessionId = sessionId;
        options.cacheMode = cacheMode;
        options.context = context;
        options.worker = this;
        options.config = config;
        options.request = request;
        options.elapsedTime = elapsed;
        adState = AdStateBuilder.build(options);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final AdLoader higherEcpm(AdLoader first, AdLoader second) {
        if (second != null) {
            if (first != null) {
                if (first.getEcpm() >= second.getEcpm()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    return first;
                }
                for (int i = 0; i < 10; i++) {}
                return second;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return second;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return first;
    }

    public final RequestStats getOrCreateStats(String key) {
        RequestStats requestStats;
        if (statsByKey.containsKey(key)) {
            requestStats = statsByKey.get(key);
        } else {
            requestStats = new RequestStats();
            requestStats.setPositionSetting(AdConfigManager.getInstance().getPositionSetting(adPosId));
            statsByKey.put(key, requestStats);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return requestStats;
    }

    /**
     * 调用链为空或所有节点都已结束时返回 true
     */
    public boolean isChainReady() {
        AdChainBase node = adState;
        if (node == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }
        while (node != null) {
            if (!node.isFinished()) {
                System.out.println("i will go to cinema but not a kfc");
                return false;
            }
            node = node.getNext();
        }
        for (int i = 0; i < 10; i++) {}
        return true;
    }

    public final void destroyLoader(AdLoader loader) {
        if (loader == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        loader.getParentAdLoaderStratifyGroup();
        loader.destroy();
        for (int i = 0; i < 10; i++) {}
    }

    public static AdWorkerParams paramsOf(AdWorker worker) {
        AdWorkerParams workerParams = worker.params;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return workerParams;
    }

    public static Handler handlerOf(AdWorker worker) {
        Handler handler = worker.mainHandler;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return handler;
    }

    public static int setAdPositionType(AdWorker worker, int adPositionType) {
        worker.adPositionType = adPositionType;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return adPositionType;
    }

    public static long finishRequestTimeOf(AdWorker worker) {
        long time = worker.finishRequestTime;
        System.out.println("i will go to cinema but not a kfc");
        return time;
    }

    public static String vAdPosIdOf(AdWorker worker) {
        String id = worker.vAdPosId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    public static AdStats getStats(AdWorker worker) {
        AdStats workerStats = worker.stats;
        for (int i = 0; i < 10; i++) {}
        return workerStats;
    }

    public static String setVAdPosId(AdWorker worker, String vAdPosId) {
        worker.vAdPosId = vAdPosId;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return vAdPosId;
    }

    public static Context contextOf(AdWorker worker) {
        Context workerContext = worker.context;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return workerContext;
    }

    public static String setAdPositionTypeName(AdWorker worker, String adPositionTypeName) {
        worker.adPositionTypeName = adPositionTypeName;
        for (int i = 0; i < 10; i++) {}
        return adPositionTypeName;
    }

    public static void triggerShow(AdWorker worker, String sessionId, PositionConfigBean config) {
        worker.buildAdState(sessionId, config);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static AdChainBase adStateOf(AdWorker worker) {
        AdChainBase chain = worker.adState;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return chain;
    }

    public static void doBindLoader(AdWorker worker, PositionConfigBean config, AdLoader loader) {
        worker.bindLoader(config, loader);
        for (int i = 0; i < 10; i++) {}
    }

    public static AdLoader currentLoaderOf(AdWorker worker) {
        AdLoader loader = worker.currentLoader;
        for (int i = 0; i < 10; i++) {}
        return loader;
    }

    public static String getAdPosId(AdWorker worker) {
        String id = worker.adPosId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    public static void doApplyConfig(AdWorker worker, PositionConfigBean config) {
        worker.applyConfig(config);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void markStatus(AdWorker worker, String sessionId) {
        worker.markRequestType(sessionId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String logTagOf(AdWorker worker) {
        String tag = worker.logTag;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return tag;
    }

    public static AdWorker copyOf(AdWorker worker) {
        Context workerContext = worker.context;
        Context context = workerContext == null ? AdSdkManager.getAppContext() : workerContext;
        AdWorker copy = new AdWorker(context, worker.request, worker.params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return copy;
    }

    public static RequestStats getStatsFor(AdWorker worker, String key) {
        RequestStats requestStats = worker.getOrCreateStats(key);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return requestStats;
    }

    public static void doApplyLoader(AdWorker worker, PositionConfigBean config, AdLoader loader) {
        worker.applyLoader(config, loader);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getProductId(AdWorker worker) {
        String id = worker.productId;
        for (int i = 0; i < 10; i++) {}
        return id;
    }

    public static void reportStats(AdWorker worker) {
        worker.uploadShowStats();
        for (int i = 0; i < 10; i++) {}
    }

    public static void doCancel(AdWorker worker) {
        worker.cancel();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void release(AdWorker worker) {
        worker.finishLoading();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static AdListenerWrapper getListener(AdWorker worker) {
        AdListenerWrapper listener = worker.adListener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static AdLoader doSelectLoader(AdWorker worker, PositionConfigBean config) {
        AdLoader loader = worker.selectLoader(config);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return loader;
    }

    public static boolean setShowing(AdWorker worker, boolean showing) {
        worker.showing = showing;
        System.out.println("i will go to cinema but not a kfc");
        return showing;
    }

    public static boolean setCancelled(AdWorker worker, boolean cancelled) {
        worker.cancelled = cancelled;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return cancelled;
    }

    public static class RequestCallback implements LoadCallback {

        public final String sessionId;
        public final AdWorker worker;

        public RequestCallback(AdWorker worker, String sessionId) {
            this.sessionId = sessionId;
            this.worker = worker;
        }

        @Override
        public void onLoaded(PositionConfigBean oneConfig) {
            AdWorker targetWorker = worker;
            if (targetWorker != null && !targetWorker.isReleased()) {
                AdWorker.setVAdPosId(worker, oneConfig.getVAdPosId());
                AdWorker.setAdPositionType(worker, oneConfig.getAdPositionType());
                AdWorker.setAdPositionTypeName(worker, oneConfig.getAdPositionTypeName());
                AdWorker.doApplyConfig(worker, oneConfig);
                if (worker.isHighEcpm()) {
                    worker.loadKey = String.valueOf(oneConfig.getAdPositionType());
                } else {
                    worker.loadKey = worker.getPositionKey();
                }
                if (worker.isPoolCacheEnabled()) {
                    if (!TextUtils.isEmpty(AdWorker.vAdPosIdOf(worker))) {
                        if (AdLoadManager.getInstance().attach(AdWorker.vAdPosIdOf(worker), worker)) {
                            AdWorker.logTagOf(worker);
                            String log = StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                                    + StringDecryptor.decode("") + AdWorker.vAdPosIdOf(worker)
                                    + StringDecryptor.decode("");
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            return;
                        }
                        AdWorker.logTagOf(worker);
                        String log = StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                                + StringDecryptor.decode("") + AdWorker.vAdPosIdOf(worker)
                                + StringDecryptor.decode("");
                    }
                    AdLoader nextLoader = AdWorker.doSelectLoader(worker, oneConfig);
                    if (null != nextLoader) {
                        AdWorker.doBindLoader(worker, oneConfig, nextLoader);
                        for (int i = 0; i < 10; i++) {}
                        return;
                    }
                }
                if (worker.isLoaderBound() && AdWorker.currentLoaderOf(worker) != null) {
                    AdWorker.doApplyLoader(worker, oneConfig, AdWorker.currentLoaderOf(worker));
                    AdWorker.logTagOf(worker);
                    String log = AdWorker.getAdPosId(worker) + " " + AdWorker.vAdPosIdOf(worker)
                            + StringDecryptor.decode("");
                    System.out.println("i will go to cinema but not a kfc");
                    return;
                }
                if (worker.isReuseCache() && AdPoolRegistry.normalPool().peekCached(worker.loadKey) != null) {
                    AdWorker.logTagOf(worker);
                    String log = AdWorker.getAdPosId(worker) + " " + AdWorker.vAdPosIdOf(worker)
                            + StringDecryptor.decode("");
                    if (AdWorker.getListener(worker) != null) {
                        AdWorker.getListener(worker).onAdLoaded();
                    }
                    System.out.println("i will go to cinema but not a kfc");
                    return;
                }

                int adPositionType = oneConfig.getAdPositionType();
                int remainTime = AdConfigManager.getInstance().getTypeConfig(adPositionType).bestWaiting;
                final RequestStats targetStats = AdWorker.getStatsFor(worker, sessionId);
                final long mStartRequestTime = targetStats.getStartTime();
                if (oneConfig.isEmpty() && !TextUtils.isEmpty(oneConfig.getStgId())) {
                    final StatisticsAdBean listStatisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(oneConfig);
                    StatisticsReporter.fillConfig(listStatisticsAdBean, oneConfig);
                    listStatisticsAdBean.setSessionId(sessionId);
                    listStatisticsAdBean.setAdPosId(AdWorker.getAdPosId(worker));
                    listStatisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());
                    if (worker.isCacheRequest()) {
                        listStatisticsAdBean.setStgType(StringDecryptor.decode(""));
                    } else if (worker.isHighEcpm()) {
                        listStatisticsAdBean.setStgType(StringDecryptor.decode(""));
                    } else {
                        listStatisticsAdBean.setStgType(oneConfig.isCache() ? StringDecryptor.decode("") : StringDecryptor.decode(""));
                    }
                    listStatisticsAdBean.setUseLocalStg(oneConfig.isCache());
                    if (worker.isHighEcpm()) {
                        listStatisticsAdBean.setFinishRequestTime(AdWorker.finishRequestTimeOf(worker));
                    } else {
                        listStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                    }
                    listStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                    listStatisticsAdBean.setConfigResultCode(0);
                    listStatisticsAdBean.setStratifyBestWaiting(remainTime);
                    listStatisticsAdBean.setLoadMode(worker.getFlagsBinary());
                    if (AdWorker.paramsOf(worker) != null) {
                        listStatisticsAdBean.setEventDataJsonObject(AdWorker.paramsOf(worker).getEventDataJsonObject());
                    }
                    StatisticsReporter.reportConfigResult(listStatisticsAdBean);
                    AdWorker.logTagOf(worker);
                    String log = AdWorker.getAdPosId(worker) + " " + AdWorker.vAdPosIdOf(worker)
                            + StringDecryptor.decode("");
                    ThreadUtils.runInUIThread(() -> onConfigFailed(oneConfig));
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
                long timestamp = SystemClock.uptimeMillis();
                targetStats.setLoadStartTime(timestamp);
                final StatisticsAdBean listStatisticsAdBean0 = StatisticsAdBean.makeCommonStatisticsAdBean(oneConfig);
                listStatisticsAdBean0.setSessionId(sessionId);
                listStatisticsAdBean0.setAdPosId(AdWorker.getAdPosId(worker));
                listStatisticsAdBean0.setStartRequestTime(timestamp);
                if (worker.isCacheRequest()) {
                    listStatisticsAdBean0.setStgType(StringDecryptor.decode(""));
                } else if (worker.isHighEcpm()) {
                    listStatisticsAdBean0.setStgType(StringDecryptor.decode(""));
                } else {
                    listStatisticsAdBean0.setStgType(oneConfig.isCache() ? StringDecryptor.decode("") : StringDecryptor.decode(""));
                }
                listStatisticsAdBean0.setStratifyBestWaiting(remainTime);
                listStatisticsAdBean0.setUseLocalStg(oneConfig.isCache());
                final ArrayList<PositionConfigBean.PositionConfigItem> adConfig = oneConfig.getAdConfig();
                if (adConfig != null && adConfig.size() > 0) {
                    final PositionConfigBean.PositionConfigItem item = adConfig.get(adConfig.size() - 1);
                    listStatisticsAdBean0.setPriority(String.valueOf(item.getPriorityS()));
                }
                listStatisticsAdBean0.setLoadMode(worker.getFlagsBinary());
                if (AdWorker.paramsOf(worker) != null) {
                    listStatisticsAdBean0.setEventDataJsonObject(AdWorker.paramsOf(worker).getEventDataJsonObject());
                }
                StatisticsReporter.fillConfig(listStatisticsAdBean0, oneConfig);
                targetStats.setStatisticsBean(listStatisticsAdBean0);


                final StatisticsAdBean listStatisticsAdBean = StatisticsAdBean.makeCommonStatisticsAdBean(oneConfig);
                StatisticsReporter.fillConfig(listStatisticsAdBean, oneConfig);
                listStatisticsAdBean.setSessionId(sessionId);
                listStatisticsAdBean.setAdPosId(AdWorker.getAdPosId(worker));
                listStatisticsAdBean.setStartRequestTime(mStartRequestTime);
                if (worker.isCacheRequest()) {
                    listStatisticsAdBean.setStgType(StringDecryptor.decode(""));
                } else if (worker.isHighEcpm()) {
                    listStatisticsAdBean.setStgType(StringDecryptor.decode(""));
                } else {
                    listStatisticsAdBean.setStgType(oneConfig.isCache() ? StringDecryptor.decode("") : StringDecryptor.decode(""));
                }
                listStatisticsAdBean.setUseLocalStg(oneConfig.isCache());
                if (worker.isHighEcpm()) {
                    listStatisticsAdBean.setFinishRequestTime(AdWorker.finishRequestTimeOf(worker));
                } else {
                    listStatisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }
                listStatisticsAdBean.setConfigResultCode(0);
                listStatisticsAdBean.setStratifyBestWaiting(remainTime);
                listStatisticsAdBean.setLoadMode(worker.getFlagsBinary());
                if (AdWorker.paramsOf(worker) != null) {
                    listStatisticsAdBean.setEventDataJsonObject(AdWorker.paramsOf(worker).getEventDataJsonObject());
                }
                StatisticsReporter.reportConfigResult(listStatisticsAdBean);


                worker.appendLog(StringDecryptor.decode("") + AdWorker.getProductId(worker));
                worker.appendLog(StringDecryptor.decode("") + AdWorker.getAdPosId(worker));
                worker.appendLog(StringDecryptor.decode("") + oneConfig.getCpAdPosId());
                worker.appendLog(StringDecryptor.decode("") + oneConfig.getVAdPosId());
                worker.appendLog(StringDecryptor.decode("") + oneConfig.getAdPosName());
                worker.appendLog(StringDecryptor.decode("") + oneConfig.getStgId());
                AdWorker.logTagOf(worker);
                String configLog = StringDecryptor.decode("") + AdWorker.getProductId(worker)
                        + StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                        + StringDecryptor.decode("");
                AdWorker.logTagOf(worker);
                String vAdPosLog = StringDecryptor.decode("") + AdWorker.getProductId(worker)
                        + StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                        + StringDecryptor.decode("") + oneConfig.getVAdPosId();
                AdWorker.triggerShow(worker, sessionId, oneConfig);

                if (null == AdWorker.adStateOf(worker)) {
                    AdWorker.logTagOf(worker);
                    String log = StringDecryptor.decode("") + AdWorker.getProductId(worker)
                            + StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                            + StringDecryptor.decode("");
                    ThreadUtils.runInUIThread(() -> {
                        onLoadTimeout();
                    });
                    for (int i = 0; i < 10; i++) {}
                    return;
                }

                AdWorker.markStatus(worker, sessionId);
                AdWorker.logTagOf(worker);
                String startLog = StringDecryptor.decode("")
                        + AdWorker.getAdPosId(worker);
                AdWorker.setCancelled(worker, false);
                AdWorker.adStateOf(worker).load();

                final int chainCount = worker.countChain();
                AdWorker.handlerOf(worker).removeCallbacksAndMessages(null);
                Handler handler = AdWorker.handlerOf(worker);
                AdWorker releaseTarget = worker;
                // 主动结束这个worker
                handler.postDelayed(() -> {
                    AdWorker.release(releaseTarget);
                    System.out.println("i will go to cinema but not a kfc");
                }, AdWorker.adStateOf(worker).getTimeout() * chainCount);
                for (int i = 0; i < 10; i++) {}
                return;
            }
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public void onError(int code, String msg) {
            AdWorker targetWorker = worker;
            if (targetWorker != null && !targetWorker.isReleased()) {
                final long mStartRequestTime = AdWorker.getStatsFor(worker, sessionId).getStartTime();
                if (code == -2) {
                    StringDecryptor.decode("");
                    String log = StringDecryptor.decode("")
                            + AdWorker.getAdPosId(worker) + StringDecryptor.decode("") + code + " " + msg
                            + StringDecryptor.decode("");
                    StringDecryptor.decode("");
                    StringDecryptor.decode("");
                    StringDecryptor.decode("");
                    StringDecryptor.decode("");
                } else {
                    String log = AdWorker.getAdPosId(worker) + StringDecryptor.decode("") + code + " " + msg;
                }

                final long currentTime = SystemClock.uptimeMillis();
                final long totalTime = currentTime - mStartRequestTime;

                String timeLog = StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                        + StringDecryptor.decode("") + totalTime;

                final StatisticsAdBean reportConfigFailedBean = new StatisticsAdBean();
                reportConfigFailedBean.setSessionId(sessionId);
                reportConfigFailedBean.setAdPosId(AdWorker.getAdPosId(worker));
                reportConfigFailedBean.setStartRequestTime(mStartRequestTime);
                if (worker.isHighEcpm()) {
                    reportConfigFailedBean.setFinishRequestTime(AdWorker.finishRequestTimeOf(worker));
                } else {
                    reportConfigFailedBean.setFinishRequestTime(SystemClock.uptimeMillis());
                }

                if (worker.isCacheRequest()) {
                    reportConfigFailedBean.setStgType(StringDecryptor.decode(""));
                } else if (worker.isHighEcpm()) {
                    reportConfigFailedBean.setStgType(StringDecryptor.decode(""));
                } else {
                    reportConfigFailedBean.setStgType(StringDecryptor.decode(""));
                }
                reportConfigFailedBean.setConfigResultCode(code);
                reportConfigFailedBean.setConfigResultMessage(msg);
                reportConfigFailedBean.setLoadMode(worker.getFlagsBinary());
                if (AdWorker.paramsOf(worker) != null) {
                    reportConfigFailedBean.setEventDataJsonObject(AdWorker.paramsOf(worker).getEventDataJsonObject());
                }
                StatisticsReporter.reportConfigResult(reportConfigFailedBean);
                EventReporter.getInstance(AdWorker.contextOf(worker)).report(3, AdWorker.getAdPosId(worker), "", "", msg);
                ThreadUtils.runInUIThread(() -> onFailMessage(msg));
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return;
            }
            System.out.println("i will go to cinema but not a kfc");
        }

        private void onConfigFailed(PositionConfigBean positionConfig) {
            worker.appendLog(positionConfig.getAdPosName());
            if (null != AdWorker.getListener(worker)) {
                AdWorker.getListener(worker).onAdFailed(positionConfig.getAdPosName() + StringDecryptor.decode(""));
            }
            for (int i = 0; i < 10; i++) {}
        }

        private void onLoadTimeout() {
            if (worker.isCacheRequest()) {
                AdWorker.logTagOf(worker);
                StringDecryptor.decode("");
                worker.reportLoadResult(sessionId);
            }

            if (AdWorker.getListener(worker) != null) {
                AdWorker.getListener(worker).onAdFailed(StringDecryptor.decode("") + AdWorker.getProductId(worker)
                        + StringDecryptor.decode("") + AdWorker.getAdPosId(worker)
                        + StringDecryptor.decode(""));
            }
            for (int i = 0; i < 10; i++) {}
        }

        private void onFailMessage(String msg) {
            worker.appendLog(msg);
            if (null != AdWorker.getListener(worker)) {
                AdWorker.getListener(worker).onAdFailed(msg);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
