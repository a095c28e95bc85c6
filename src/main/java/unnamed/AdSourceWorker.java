/*
 * Abstract base class that adds nothing to AdLoader; its one constructor passes the context, ad
 * source, position config item, listener, worker params and unit id straight to the superclass.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class AdSourceWorker extends AdLoader {

    public AdSourceWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams params, String unitId) {
        super(context, adSource, positionConfigItem, iAdListener, params, unitId);
    }

}
