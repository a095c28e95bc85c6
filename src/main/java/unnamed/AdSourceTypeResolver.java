package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.global.AdSourceType;

/** The kind of ad a GDT loader delivers. */
public class AdSourceTypeResolver {

    public static AdSourceType resolve(AdLoader loader) {
        if (loader instanceof UnifiedBannerAd) {
            return AdSourceType.BANNER;
        }
        // A null loader or any other class falls through to OTHER.
        return loader instanceof RewardVideoWorker ? AdSourceType.REWARD_VIDEO : AdSourceType.OTHER;
    }
}
