package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Set;

public interface AdPool {
    Set<AdGroupNode> getLoaders(String tag);

    void putLoader(String tag, AdLoader loader);

    AdLoader findLoader(String sessionId, String tag);

    void putSubMap(String loadKey, AdPool pool);
}
