package unnamed;

public class CacheSizeLevelRule implements CacheKeys.SizeLevelRule {

    @Override
    public int getSizeLevel(int count, String md5, String cacheKey, long cacheSize) {
        if (cacheSize < 1048576) {//1M
            return 1;
        } else if (cacheSize < 5242880) {//5M
            return 2;
        } else if (cacheSize < 52428800) {//50M
            return 3;
        } else if (cacheSize < 104857600) {//100M
            return 4;
        } else {
            return 5;
        }
    }

}
