/*
 * Keeps a two-level concurrent map in which each outer key owns an inner ConcurrentHashMap bucket.
 * put creates buckets on demand through putIfAbsent, so threads that race on the same outer key
 * end up writing into one shared bucket. remove drops a bucket once it becomes empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class NestedConcurrentMap<K1, K2, V> {
    public final ConcurrentHashMap<K1, ConcurrentHashMap<K2, V>> buckets = new ConcurrentHashMap<>();

    /**
     * This returns the live inner map, so writes to it change this structure. It returns null when
     * no bucket exists.
     */
    public ConcurrentHashMap<K2, V> getBucket(K1 key) {
        return buckets.get(key);
    }

    public void put(K1 K1, K2 K2, V v) {
        // ConcurrentHashMap rejects null keys and values, so a put that contains any null is
        // dropped silently.
        if (K1 == null || K2 == null || v == null) {
            return;
        }

        if (buckets.containsKey(K1)) {
            ConcurrentHashMap<K2, V> map = buckets.get(K1);
            if (map != null) {
                map.put(K2, v);
            } else {
                map = new ConcurrentHashMap<>();
                // If another thread installed a bucket first, its bucket is used so that neither
                // write is lost.
                ConcurrentHashMap<K2, V> prior = buckets.putIfAbsent(K1, map);
                if (prior != null) {
                    map = prior;
                }
                map.put(K2, v);
            }
        } else {
            ConcurrentHashMap<K2, V> map = new ConcurrentHashMap<>();
            ConcurrentHashMap<K2, V> prior = buckets.putIfAbsent(K1, map);
            if (prior != null) {
                map = prior;
            }
            map.put(K2, v);
        }
    }

    public void remove(K1 K1, K2 K2) {
        ConcurrentHashMap<K2, V> map = buckets.get(K1);
        if (map != null) {
            map.remove(K2);
        }

        // For example, if the bucket {a=1} has a removed, it becomes empty and the outer key is
        // removed too. An absent bucket only triggers a no-op remove.
        if (map == null || map.isEmpty()) {
            buckets.remove(K1);
        }
    }
}
