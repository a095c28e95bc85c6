package unnamed;

public class CacheKeyHasher implements CacheKeys.KeyHasher {
    @Override
    public int hashKeyWithIndex(int index, String code, String url, boolean isStaticRes) {
        return hashKey(code, url, isStaticRes);
    }

    @Override
    public int hashKey(String code, String url, boolean isStaticRes) {
        if (isStaticRes) {
            return HashCodec.digest(HashCodec.format("%sp%s@dir", code, url)).hashCode();
        } else {
            return HashCodec.digest(HashCodec.format("%sp%s", code, url)).hashCode();
        }
    }
}
