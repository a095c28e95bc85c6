package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

/** Base of the Pangle (CSJ) loaders: the SDK's ad native, the slot's code id and the loaded ad's extra info. */
public abstract class BaseInteractionAdWorker extends AdLoader {

    public Map<String, Object> mediaExtraInfo;

    public BaseInteractionAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   IAdListener adListener, AdWorkerParams params, String adLogTag) {
        super(context, source, positionConfigItem, adListener, params, adLogTag);
    }

    /** Pangle loaders request in loadAd. */
    @Override
    public void loadAfterInit() {
    }

    public TTAdNative getTTAdNative() {
        // Creates a new TTAdNative from the loader's context on each call.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public String getCodeId() {
        // The slot's position id is used as the Pangle code id as is.
        return positionId;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        // Stores the map itself, not a copy, so later changes to it show here.
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public abstract String getBiddingToken2();
}
