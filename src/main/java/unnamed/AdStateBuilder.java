package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.gdtcore.GDTSource;
import com.xm.ark.kuaishoucore.KuaiShouSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a worker's waterfall from its position config: one loader per ad source, by priority. */
public class AdStateBuilder {

    /** What the worker hands the builder. */
    public static class Options {
        public String sessionId;
        public boolean cacheMode;
        public Context context;
        public AdWorker worker;
        public PositionConfigBean config;
        public SceneAdRequest request;
        public long elapsedTime;
    }

    /** The waterfall, or null when no ad source of the config is in this build. */
    public static AdChainBase build(Options options) {
        // Every loader of the waterfall shares this config: worker, position id, listener, params,
        // strategy and session.
        AdChainConfig chainConfig = new AdChainConfig();
        chainConfig.setWorker(options.worker);
        chainConfig.setAdPosId(AdWorker.getAdPosId(options.worker));
        chainConfig.setListener(options.worker.getAdListenerCompat());
        chainConfig.setContext(options.context);
        chainConfig.setParams(options.worker.getParams());
        chainConfig.setStgId(options.config.getStgId());
        chainConfig.setAdPositionType(options.config.getAdPositionType());
        chainConfig.setSessionId(options.sessionId);
        BaseAdWaterfall chain = new BaseAdWaterfall(chainConfig);

        // Copies the list, so sorting leaves the config's own list in its order.
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>(options.config.getAdConfig());
        // Ascending priorityS, so the lowest value is appended first, e.g. 1, 3, 7. Equal
        // priorities keep config order because the sort is stable.
        Collections.sort(items, (a, b) -> Integer.compare(a.getPriorityS(), b.getPriorityS()));
        LocalCacheManager.SourceProvider sources = LocalCacheManager.getSourceProvider(AdSdkManager.getParams());
        for (PositionConfigBean.PositionConfigItem item : items) {
            // An item whose platform has no source, or no loader in this build, is skipped rather
            // than failing the build.
            AdLoader loader = createLoader(options.context, sources.findSource(item.getAdPlatform()), item,
                    options.worker.getAdListenerCompat(), options.worker.getParams());
            if (loader != null) {
                loader.setTargetWorker(options.worker);
                loader.setSceneAdRequest(options.request);
                chain.appendLoader(loader);
            }
        }
        // Null rather than an empty waterfall when every item was skipped or the config listed
        // none.
        return chain.isEmpty() ? null : chain;
    }

    /** The loader of the source's network; null for a source this build has no loader for. */
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                                        IAdListener listener, AdWorkerParams params) {
        // Each network gets one fixed loader class, and the ad id comes from the item.
        if (source instanceof CSJSource) {
            return new InteractionAdWorker(context, source, item, listener, params, item.getAdId());
        }
        if (source instanceof KuaiShouSource) {
            return new KsInterstitialAdWrapper(context, source, item, listener, params, item.getAdId());
        }
        if (source instanceof GDTSource) {
            return new UnifiedBannerAd(context, source, item, listener, params, item.getAdId());
        }
        if (source instanceof BaiduSource) {
            return new BaiduNativeAdLoader(context, source, item, listener, params, item.getAdId());
        }
        return null;
    }
}
