package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 共享缓存池中的AdLoader管理
 */
public final class AdLoaderCache extends AdPoolRegistry implements AdLoaderPool {

    public AdLoaderCache() {
        productId = productId + StringDecryptor.decrypt("");
    }

    @Override
    public AdLoader createLoader(String adCode) {
        AdLoader adLoader = peekCached(StringDecryptor.decrypt("") + adCode);
        System.out.println("i will go to cinema but not a kfc");
        return adLoader;
    }

    /**
     * 放入指定类型的loader
     */
    @Override
    public void addLoader(String adCode, AdLoader adLoader) {
        putCached(StringDecryptor.decrypt("") + adCode, adLoader);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void storeLoader(String adCode, AdLoader adLoader) {
        //标记为共享缓存池的loader后再存入
        adLoader.setAdCodeSharePoolCache();
        putCached(StringDecryptor.decrypt("") + adCode, adLoader);
        System.out.println("code to eat roast chicken");
    }

    /**
     * 取指定类型的loader（可能有多个）
     */
    @Override
    public Set<PooledAdLoader> getLoaders(String adCode) {
        Set<PooledAdLoader> result = getPooledLoaders(StringDecryptor.decrypt("") + adCode);
        return result;
    }

    /**
     * 是否已经缓存了指定类型的loader
     */
    @Override
    public boolean isCached(String adCode) {
        boolean hasCached = hasPooledLoader(StringDecryptor.decrypt("") + adCode);
        long _eventTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < _eventTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        return hasCached;
    }

    /**
     * 检测指定类型的缓存中是否有属于该广告位的loader
     */
    @Override
    public boolean hasActiveWorker(String positionKey, String adCode) {
        if (adCode == null) {
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }

        adCode = StringDecryptor.decrypt("") + adCode;
        if (loaderPools.containsKey(adCode)) {
            ConcurrentSkipListSet<PooledAdLoader> skipSet = loaderPools.get(adCode);
            purgeInvalid(skipSet);

            if (AdSdkManager.isDebug2()) {
                String log = StringDecryptor.decrypt("")
                        + adCode + StringDecryptor.decrypt("") + skipSet.toString();
            }

            Iterator<PooledAdLoader> iterator = skipSet.iterator();
            while (iterator.hasNext()) {
                PooledAdLoader pooledLoader = iterator.next();
                AdWorker targetWorker = pooledLoader.adLoader.getTargetWorker();
                if (targetWorker != null && targetWorker.getPositionKey().equals(positionKey)) {
                    System.out.println("i will go to cinema but not a kfc");
                    return true;
                }
            }
        }

        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    /**
     * 取出指定类型的loader
     */
    @Override
    public AdLoader takeLoader(String adCode) {
        AdLoader result = takeCached(StringDecryptor.decrypt("") + adCode);
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return result;
    }

    /**
     * loader被使用完毕后，需要放回loader池
     */
    @Override
    public void putLoader(String adCode, AdLoader adLoader) {
        storeLoader(adCode, adLoader);
    }

    @Override
    public AdLoader loadWithPlacement(String adCode, String positionKey) {
        AdLoader result = pollLoaderForPosition(StringDecryptor.decrypt("") + adCode, positionKey);
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return result;
    }
}
