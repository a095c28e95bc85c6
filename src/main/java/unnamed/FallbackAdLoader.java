/*
 * Declares an abstract AdLoader that passes its constructor arguments to the base class and adds
 * no behavior of its own.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public abstract class FallbackAdLoader extends AdLoader {


    public FallbackAdLoader(Context context, AdSource adInfo, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adConfigId) {
        super(context, adInfo, positionConfigItem, adListener, adWorkerParams, adConfigId);
    }


}
