package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

/** Base of the Kuaishou loaders: the slot's scene, the sound setting, and loading on the UI thread. */
public abstract class BaseInterstitialAdapter extends AdLoader {

    /** 0 keeps the SDK's sound setting, 1 plays muted, 2 with sound. */
    public int mutedConfig;

    public BaseInterstitialAdapter(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   IAdListener adListener, AdWorkerParams params, String adLogTag) {
        super(context, source, positionConfigItem, adListener, params, adLogTag);
    }

    @Override
    public void loadAfterInit() {
        // Loading starts right after SDK init; subclasses make the request in doLoad.
        doLoad();
    }

    public abstract void doLoad();

    public void executeTask(Runnable task) {
        // Runs task on the UI thread instead of the caller's thread.
        ThreadUtils.runInUIThread(task);
    }

    public KsScene.Builder createSceneBuilder() {
        // positionId must be a whole number, or Long.parseLong throws NumberFormatException.
        return new KsScene.Builder(Long.parseLong(positionId));
    }
}
