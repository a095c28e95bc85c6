package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/** Fetches ad position configs from the SDK server and keeps them in ConfigStore. */
public class AdLoadDispatcher extends BaseNetController {

    private static volatile AdLoadDispatcher instance;

    private AdLoadDispatcher(Context context) {
        super(context);
    }

    public static AdLoadDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (AdLoadDispatcher.class) {
                if (instance == null) {
                    instance = new AdLoadDispatcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * A config fetched before answers callback at once (as a local cache config) and the server refreshes it;
     * else callback (may be null) hears the server's answer.
     */
    public void loadConfig(String productId, String adPosId, LoadCallback callback) {
        PositionConfigBean stored = ConfigStore.getConfig(adPosId);
        // With a stored config the caller is answered once, from the store; the server reply then
        // only refreshes the store.
        final LoadCallback serverCallback = stored == null ? callback : null;
        if (stored != null && callback != null) {
            // cache tells the caller that this answer came from the store.
            stored.cache = true;
            callback.onLoaded(stored);
        }
        Map<String, String> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(""), productId);
        body.put(StringDecryptor.decrypt(""), adPosId);
        post(getTag(), StringDecryptor.decrypt(""), PositionConfigBean.class, body, result -> result.handle(config -> {
            ConfigStore.putConfig(adPosId, config);
            if (serverCallback != null) {
                serverCallback.onLoaded(config);
            }
        }, () -> {
            // Failure reports code -1; when a stored config was found, no one hears it.
            if (serverCallback != null) {
                serverCallback.onError(-1, String.valueOf(result.getError()));
            }
        }));
    }
}
