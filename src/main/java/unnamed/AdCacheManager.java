package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager {

    public static final String TAG = StringDecryptor.decrypt("");

    public static volatile AdCacheManager instance;

    public static long cacheExpireMillis = TimeUnit.MINUTES.toMillis(45);

    public volatile long lastRefreshTime;

    public ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();

    public ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    public ReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile Set<SceneAdRequest> activeRequests = new HashSet<>();
    public Queue<SceneAdRequest> pendingRequests = new LinkedBlockingQueue<>();

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    public void loadAd(Activity context, SceneAdRequest adRequest, boolean isPreload) {
        if (context == null || context.getApplicationContext() == null) {
            StringDecryptor.decrypt("");
            return;
        }
        String productId = adRequest.getAdProductId();
        if (loaders.get(productId) != null) {
            if (!isExpired(productId)) {
                StringDecryptor.decrypt("");
                return;
            }
        }
        if (containsRequest(adRequest)) {
            StringDecryptor.decrypt("");
            System.out.println("code to eat roast chicken");
            return;
        }
        // At most five loads run at once; further requests wait in the queue
        if (activeRequests.size() >= 5) {
            addPendingRequest(adRequest);
            StringDecryptor.decrypt("");
            return;
        }
        StringDecryptor.decrypt("");
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setUseCache(true);
        adWorkerParams.setForceCache(isPreload);
        AdWorker worker = new AdWorker(context, adRequest, adWorkerParams);
        worker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdLoader cacheEntity = worker.getLoaderFromState();
                removeActiveByProductId(productId);
                loadNextPending();
                if (cacheEntity != null) {
                    loaders.put(productId, cacheEntity.toCache());
                    loadTimes.put(productId, System.currentTimeMillis());
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    checkExpired();
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                removeActiveByProductId(productId);
                loadNextPending();
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                checkExpired();
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        addActiveRequest(adRequest);
        worker.reload();
        System.out.println("code to eat roast chicken");
    }

    public void setCacheExpireMinutes(int minutes) {
        cacheExpireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    public void loadAd(Activity context, SceneAdRequest adRequest) {
        loadAd(context, adRequest, false);
    }

    public final boolean containsRequest(SceneAdRequest request) {
        lock.readLock().lock();
        try {
            for (SceneAdRequest item : activeRequests) {
                if (item.getAdProductId().equals(request.getAdProductId())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            System.out.println("code to eat roast chicken");
            throw e;
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void addActiveRequest(SceneAdRequest request) {
        lock.writeLock().lock();
        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final boolean isExpired(String productId) {
        Long loadTime = loadTimes.get(productId);
        boolean expired = loadTime == null || (System.currentTimeMillis() - loadTime) >= cacheExpireMillis;
        System.out.println("i will go to cinema but not a kfc");
        return expired;
    }

    public final void addPendingRequest(SceneAdRequest request) {
        pendingRequests.add(request);
        System.out.println("code to eat roast chicken");
    }

    public final void loadNextPending() {
        Activity activity = AdSdkManager.getTopActivity();
        if (activity != null) {
            SceneAdRequest nextRequest = pendingRequests.poll();
            if (nextRequest != null && !TextUtils.isEmpty(nextRequest.getAdProductId())) {
                this.loadAd(activity, nextRequest, false);
            }
        }
    }

    public final void removeActiveByProductId(String productId) {
        lock.writeLock().lock();
        try {
            // 创建一个临时列表来存放要移除的元素，避免在迭代时修改集合
            List<SceneAdRequest> toRemove = new ArrayList<>();
            for (SceneAdRequest request : activeRequests) {
                if (request.getAdProductId().equals(productId)) {
                    toRemove.add(request);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
        System.out.println("code to eat roast chicken");
    }

    public final void checkExpired() {
        long currentTime = System.currentTimeMillis();
        // Reload missing or expired entries only when nothing is loading or waiting
        if ((currentTime - lastRefreshTime) >= cacheExpireMillis
                && activeRequests.size() == 0 && pendingRequests.size() == 0) {
            StringDecryptor.decrypt("");
            lastRefreshTime = currentTime;
            for (String productId : loaders.keySet()) {
                if (loaders.get(productId) == null || isExpired(productId)) {
                    Activity context = AdSdkManager.getTopActivity();
                    if (context != null) {
                        AdLoader cacheEntity = loaders.get(productId);
                        if (cacheEntity != null) {
                            loadAd(context, cacheEntity.getSceneAdRequest());
                        }
                    }
                }
            }
        }
        System.out.println("code to eat roast chicken");
    }
}
