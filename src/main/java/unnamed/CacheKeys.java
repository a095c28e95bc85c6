package unnamed;

/** The rules of a cache: how a key hashes and which size band a cache falls in. */
public interface CacheKeys {

    interface KeyHasher {
        int hashKeyWithIndex(int index, String code, String url, boolean isStaticRes);

        int hashKey(String code, String url, boolean isStaticRes);
    }

    /**
     * An implementation picks the band; this interface fixes only the inputs and the int result.
     */
    interface SizeLevelRule {
        int getSizeLevel(int count, String md5, String cacheKey, long cacheSize);
    }
}
