package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Adds nothing to BaseSourceAdLoader; all arguments pass straight through to it.
 */
public class AdSourceWorker extends BaseSourceAdLoader {

    public AdSourceWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams params, String unitId) {
        super(context, adSource, positionConfigItem, iAdListener, params, unitId);
    }

}
