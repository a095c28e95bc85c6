package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The position configs last fetched, by ad position id. */
public class ConfigStore {

    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();

    public static PositionConfigBean getConfig(String adPosId) {
        // A null id yields null instead of throwing, because ConcurrentHashMap rejects null keys.
        return adPosId == null ? null : CONFIGS.get(adPosId);
    }

    public static void putConfig(String adPosId, PositionConfigBean config) {
        // A null id or config is dropped, since the map rejects nulls; a new config replaces the
        // old one.
        if (adPosId != null && config != null) {
            CONFIGS.put(adPosId, config);
        }
    }
}
