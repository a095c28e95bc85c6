package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class AdWorkerImpl extends AdLoader {

    public AdWorkerImpl(Context activity, AdSource sourceBean,
                        PositionConfigBean.PositionConfigItem positionConfig, IAdListener
                            adListener, AdWorkerParams adWorkerParams, String unionId) {
        super(activity, sourceBean, positionConfig, adListener, adWorkerParams, unionId);
    }
}
