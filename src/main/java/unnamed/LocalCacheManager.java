package unnamed;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.gdtcore.GDTSource;
import com.xm.ark.kuaishoucore.KuaiShouSource;

import java.util.ArrayList;
import java.util.List;

/** Keeps the ad network sources of this build, started once with the SDK parameters. */
public class LocalCacheManager {

    private static SourceProvider provider;

    /**
     * Synchronized with getSourceProvider, so only one provider is ever built. Params given to
     * later calls are ignored.
     */
    public static synchronized void init(SceneAdParams params) {
        getSourceProvider(params);
    }

    public static synchronized SourceProvider getSourceProvider(SceneAdParams params) {
        if (provider == null) {
            provider = new SourceProvider(params);
        }
        return provider;
    }

    /** The started sources, found by their source type. */
    public static class SourceProvider {
        private final List<AdSource> sources = new ArrayList<>();

        /**
         * Every source is created first and then initialized with the app and params. A network
         * left out here is found as a NoAdSource.
         */
        SourceProvider(SceneAdParams params) {
            sources.add(new CSJSource());
            sources.add(new GDTSource());
            sources.add(new KuaiShouSource());
            sources.add(new BaiduSource());
            for (AdSource source : sources) {
                source.init(Utils.getApp(), params);
            }
        }

        /** The source of that type; a NoAdSource when this build has none. */
        public AdSource findSource(String sourceType) {
            for (AdSource source : sources) {
                // The first source whose type matches wins.
                if (source.getSourceType().equals(sourceType)) {
                    return source;
                }
            }
            // A new NoAdSource on each miss; it is not kept.
            return new NoAdSource(sourceType);
        }
    }
}
