package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Cache pools of loaded ad loaders, keyed by position (normal and high-eCPM pools) or by ad code
 * (the shared pool, AdLoaderCache), and the per-worker pools (AdPool) they save.
 */
public class AdPoolRegistry {
    /**
     * 30 min = 1,800,000 ms; a pooled loader older than this is dropped on the next read of its
     * set.
     */
    public static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    /**
     * Two registries keyed by position, so normal and high-eCPM loaders never mix.
     */
    private static final AdPoolRegistry NORMAL = new AdPoolRegistry();
    private static final AdPoolRegistry HIGH_ECPM = new AdPoolRegistry();
    private static final AdLoaderCache SHARE = new AdLoaderCache();

    public String productId = "";
    public final Map<String, ConcurrentSkipListSet<PooledAdLoader>> loaderPools = new ConcurrentHashMap<>();
    public final Map<String, AdPool> savedPools = new ConcurrentHashMap<>();

    public static AdPoolRegistry normalPool() {
        return NORMAL;
    }

    public static AdPoolRegistry highEcpmPool() {
        return HIGH_ECPM;
    }

    public static AdLoaderCache sharePool() {
        return SHARE;
    }

    /**
     * Every call returns a new, empty pool.
     */
    public static AdPool createPool(String loadKey) {
        return new WorkerPool();
    }

    public static AdPool createHighEcpmPool(String loadKey) {
        return new WorkerPool();
    }

    /** The best valid loader under key, left in the pool. */
    public AdLoader peekCached(String key) {
        Set<PooledAdLoader> set = getPooledLoaders(key);
        // The cast holds because the only other result is the empty set; first() is the head of
        // the set's order.
        return set.isEmpty() ? null : ((ConcurrentSkipListSet<PooledAdLoader>) set).first().adLoader;
    }

    /** Takes the best valid loader under key out of the pool. */
    public AdLoader takeCached(String key) {
        ConcurrentSkipListSet<PooledAdLoader> set = loaderPools.get(key);
        if (set == null) {
            return null;
        }
        // Purged before polling, so an expired loader is never handed out.
        purgeInvalid(set);
        PooledAdLoader first = set.pollFirst();
        return first == null ? null : first.adLoader;
    }

    public void putCached(String key, AdLoader adLoader) {
        if (key == null || adLoader == null) {
            return;
        }
        ConcurrentSkipListSet<PooledAdLoader> set = loaderPools.get(key);
        if (set == null) {
            set = new ConcurrentSkipListSet<>();
            // A key gets its set with its first loader.
            loaderPools.put(key, set);
        }
        // The pool keeps adLoader.toCache(), not adLoader itself.
        set.add(new PooledAdLoader(adLoader.toCache()));
    }

    public Set<PooledAdLoader> getPooledLoaders(String key) {
        ConcurrentSkipListSet<PooledAdLoader> set = loaderPools.get(key);
        if (set == null) {
            // An unknown key gives an immutable empty set; callers must not add to it.
            return Collections.emptySet();
        }
        purgeInvalid(set);
        return set;
    }

    public boolean hasPooledLoader(String key) {
        return !getPooledLoaders(key).isEmpty();
    }

    /** Drops loaders that waited longer than EXPIRE_MILLIS. */
    public void purgeInvalid(Set<PooledAdLoader> set) {
        long now = System.currentTimeMillis();
        Iterator<PooledAdLoader> iterator = set.iterator();
        // Removing through the iterator works on the concurrent set while other threads add to it.
        while (iterator.hasNext()) {
            if (now - iterator.next().cachedAt > EXPIRE_MILLIS) {
                iterator.remove();
            }
        }
    }

    /** Takes the best loader under key that an AdWorker of positionKey loaded. */
    public AdLoader pollLoaderForPosition(String key, String positionKey) {
        // Loaders without a target worker are passed over; remove's result keeps two threads from
        // taking the same loader.
        for (PooledAdLoader pooled : getPooledLoaders(key)) {
            AdWorker worker = pooled.adLoader.getTargetWorker();
            if (worker != null && worker.getPositionKey().equals(positionKey) && loaderPools.get(key).remove(pooled)) {
                return pooled.adLoader;
            }
        }
        return null;
    }

    public void savePool(String loadKey, AdPool pool) {
        if (loadKey != null && pool != null) {
            // A later pool under the same loadKey replaces the earlier one.
            savedPools.put(loadKey, pool);
        }
    }

    /** One worker's loaders, kept under the tag (session) they were loaded for. */
    static final class WorkerPool implements AdPool {
        private final Map<String, Set<AdGroupNode>> nodes = new ConcurrentHashMap<>();

        @Override
        public Set<AdGroupNode> getLoaders(String tag) {
            Set<AdGroupNode> set = nodes.get(tag);
            // An unknown tag gives an immutable empty set.
            return set == null ? Collections.<AdGroupNode>emptySet() : set;
        }

        @Override
        public void putLoader(String tag, AdLoader loader) {
            if (tag == null || loader == null) {
                return;
            }
            Set<AdGroupNode> set = nodes.get(tag);
            if (set == null) {
                set = Collections.newSetFromMap(new ConcurrentHashMap<AdGroupNode, Boolean>());
                nodes.put(tag, set);
            }
            // Nodes compare by identity, so putting the same loader twice keeps two nodes.
            set.add(new AdGroupNode(tag, loader));
        }

        /** A loader kept under tag whose session is sessionId (any session when it is null). */
        @Override
        public AdLoader findLoader(String sessionId, String tag) {
            for (AdGroupNode node : getLoaders(tag)) {
                // The first match in the set's iteration order is returned; a concurrent set does
                // not fix that order.
                if (sessionId == null || sessionId.equals(node.loader.getSessionId())) {
                    return node.loader;
                }
            }
            return null;
        }

        @Override
        public void putSubMap(String loadKey, AdPool pool) {
            // Copying a pool into itself would add to the set being iterated, so it is skipped.
            if (pool == null || pool == this) {
                return;
            }
            // Only pool's loaders under loadKey are copied, and they also stay in pool.
            for (AdGroupNode node : pool.getLoaders(loadKey)) {
                putLoader(loadKey, node.loader);
            }
        }
    }
}
