package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Set;

/** The pool of loaders shared between ad positions of one ad code. */
public interface AdLoaderPool {
    AdLoader createLoader(String adCode);

    void addLoader(String adCode, AdLoader adLoader);

    Set<PooledAdLoader> getLoaders(String adCode);

    boolean isCached(String adCode);

    boolean hasActiveWorker(String positionKey, String adCode);

    AdLoader takeLoader(String adCode);

    void putLoader(String adCode, AdLoader adLoader);

    AdLoader loadWithPlacement(String adCode, String positionKey);
}
