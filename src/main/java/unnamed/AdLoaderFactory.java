package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * The factory to produce the {@link AdLoader}.
 */

public class AdLoaderFactory {
    /**
     * Create ad loader.
     */
    public static AdLoader createLoader(Context activity, AdSource sourceBean, PositionConfigBean
            .PositionConfigItem positionConfig,
                                        IAdListener adListener, AdWorkerParams adWorkerParams, String
                                                unionId) {
        AdLoader adWorker = null;
        String platform = sourceBean != null ? sourceBean.getSourceType() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        switch (platform) {
            case "Mustang":
                switch (adType) {
                    case 1:
                        adWorker = new TypeOneAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    case 2:
                        adWorker = new TypeTwoAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    case 3:
                        adWorker = new TypeThreeAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    case 4:
                        adWorker = new TypeFourAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    case 5:
                        adWorker = new TypeFiveAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    case 6:
                        adWorker = new TypeSixAdLoader(activity, sourceBean, positionConfig, adListener,
                                adWorkerParams, unionId);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        System.out.println("i will go to cinema but not a kfc");
        return adWorker;
    }
}
