package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;

/** The SDK's global config, fetched from the SDK server and kept for the ad workers and pages. */
public class AdConfigManager extends BaseNetController {

    private static volatile AdConfigManager instance;

    private volatile ConfigBean config;

    /**
     * Holds the app context, so the singleton keeps no activity alive.
     */
    private AdConfigManager(Context context) {
        super(context);
    }

    public static AdConfigManager getInstance() {
        return getInstance(Utils.getApp());
    }

    public static AdConfigManager getInstance(Context context) {
        // Double-checked under the class lock; volatile makes the finished instance visible to
        // other threads.
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /** Fetches the config; listener (may be null) hears the result. */
    public void requestConfig(final ICommonRequestListener<ConfigBean> listener) {
        post(getTag(), StringDecryptor.decrypt(""), ConfigBean.class, null, result -> result.handle(bean -> {
            // Stored before the listener runs, so getConfig inside onSuccess sees the new config;
            // a failure keeps the old one.
            config = bean;
            if (listener != null) {
                listener.onSuccess(bean);
            }
        }, () -> {
            if (listener != null) {
                listener.onFail(String.valueOf(result.getError()));
            }
        }));
    }

    public void refresh(ICommonRequestListener<ConfigBean> listener) {
        requestConfig(listener);
    }

    public void refreshConfig() {
        requestConfig(null);
    }

    /** Fetches the config once at SDK start unless it is already there. */
    public void start() {
        // Only a stored config stops the request; after a failed fetch it is still null, so a
        // later start tries again.
        if (config == null) {
            requestConfig(null);
        }
    }

    public ConfigBean getConfig() {
        return config;
    }

    public ConfigBean getConfigBean() {
        return config;
    }

    public boolean isProductId(String id) {
        // Read once into a local, so a concurrent refresh cannot swap it between the checks.
        ConfigBean c = config;
        return c != null && id != null && c.productAdPosIds.containsKey(id);
    }

    public String getAdPosId(String productId) {
        ConfigBean c = config;
        return c == null ? null : c.productAdPosIds.get(productId);
    }

    public String getPositionSetting(String adPosId) {
        ConfigBean c = config;
        return c == null ? null : c.positionSettings.get(adPosId);
    }

    public TypeConfig getTypeConfig(int adPositionType) {
        ConfigBean c = config;
        Integer waiting = c == null ? null : c.bestWaitings.get(String.valueOf(adPositionType));
        // No config or no entry gives bestWaiting 0; type 3, for example, is looked up under the
        // key "3".
        return new TypeConfig(waiting == null ? 0 : waiting);
    }

    public int getBidType() {
        ConfigBean c = config;
        return c == null ? 0 : c.getBidType();
    }

    /** The settings of one ad position type. */
    public static class TypeConfig {
        public final int bestWaiting;

        public TypeConfig(int bestWaiting) {
            this.bestWaiting = bestWaiting;
        }
    }
}
