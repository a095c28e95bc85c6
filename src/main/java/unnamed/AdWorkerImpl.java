package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public class AdWorkerImpl extends AdLoaderBase {

    public AdWorkerImpl(Context activity, AdSource sourceBean,
                        PositionConfigBean.PositionConfigItem positionConfig, IAdListener
                            adListener, AdWorkerParams adWorkerParams, String unionId) {
        super(activity, sourceBean, positionConfig, adListener, adWorkerParams, unionId);
    }
}
