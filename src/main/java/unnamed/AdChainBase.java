package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.utils.thread.ThreadUtils;

public abstract class AdChainBase {

    public long expireTime;

    @Nullable
    public IAdListener2 adListener;
    public final Context context;

    public final AdWorker worker;
    public final String workerTag;

    public AdLoader headLoader;
    public AdLoader tailLoader;

    public final AdWorkerParams workerParams;
    public String groupId;
    public final int priority;
    public final String groupName;

    public boolean switched = false;
    public String groupTag;

    public AdChainBase(AdChainConfig config) {
        this.worker = config.getWorker();
        this.groupId = config.getGroupId();
        this.priority = config.getPriority();
        this.groupName = config.getGroupName();
        this.workerTag = worker.getLoadKey();
        adListener = config.getAdListener();
        workerParams = config.getWorkerParams();
        context = config.getContext();
        config.prepare();
        cacheKey = worker.getLogTag() + StringDecryptor.decrypt("");
    }

    public String cacheKey;

    public boolean retryScheduled;

    public AdChainBase parentGroup;

    public long timeout = 5000L;

    public boolean finished;

    public void destroy() {
        AdLoader loader = headLoader;
        while (loader != null) {
            AdLoader next = loader.getNextLoader();
            loader.destroy();
            loader = next;
        }
        headLoader = null;
        tailLoader = null;
        adListener = null;
        if (parentGroup != null) {
            parentGroup.destroy();
        }
    }

    public boolean isReady() {
        return findReadyLoader() != null;
    }

    public abstract AdLoader findReadyLoader();

    public void show(Activity activity, int adFrom) {
        AdLoader loader = findReadyLoader();
        if (loader != null) {
            loader.show(activity, adFrom);
        }
    }

    public abstract void startLoading();

    public void load() {
        startLoading();
    }

    public void recycle() {
        destroy();
    }

    public AdLoader getLoader() {
        return headLoader == null ? null : headLoader.getSucceedLoader();
    }

    public AdChainBase getNext() {
        return parentGroup;
    }

    public int getLevel() {
        return priority;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getTimeout() {
        return timeout;
    }

    public abstract void onLoaderLoaded(AdLoader loader);

    public abstract void onLoaderFailed(AdLoader loader);

    private void handleSucceed(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }

        loader.markParentHasProcess();

        onLoaderLoaded(loader);
        loader.hasCallBackADLoadORADFailed = true;
    }

    private void handleFailed(AdLoader loader) {
        if (loader.hasCallBackADLoadORADFailed) {
            return;
        }

        loader.markParentHasProcess();

        onLoaderFailed(loader);
        loader.hasCallBackADLoadORADFailed = true;
    }

    public void removeAndDisconnect(AdLoader loader) {
        removeLoader(loader, true);
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 判断传入loader之前的loader是否都已加载失败
     */
    public boolean isReadyToShow(AdLoader loader) {
        AdLoader itHeadLoader = headLoader;
        while (itHeadLoader != loader) {

            // 此次loader前面还有广告没回来，不展示
            if (!itHeadLoader.mHasLoadResult) {
                return false;
            }

            // 此次loader前面有已加载成功的广告，不展示
            if (itHeadLoader.loadSucceed) {
                return false;
            }

            itHeadLoader = itHeadLoader.getNextLoader();

            // 后续loader为空或权重大于指定loader时，不再往后比较
            if (itHeadLoader == null || itHeadLoader.getWeightL() > loader.getWeightL()) {
                return true;
            }
        }
        return true;
    }

    public void postFailedOnUi(AdLoader loader) {
        ThreadUtils.runInUIThread(() -> handleFailed(loader), false);
    }

    public void postSucceedOnUi(AdLoader loader) {
        ThreadUtils.runInUIThread(() -> handleSucceed(loader), false);
    }

    public void clearHeadLoader(boolean isDestroy) {
        if (headLoader == null) {
            return;
        }
        if (isDestroy) {
            headLoader.destroy();
        }
        headLoader = null;
    }


    public void insertLoader(AdLoader rootLoader) {
        // rootLoader已经是head
        if (rootLoader == headLoader) {
            return;
        }
        // 将rootLoader移到队表头
        removeLoader(rootLoader, false);

        // 恢复loader之间的关系
        if (headLoader != null) {
            headLoader.setPreLoader(rootLoader);
            rootLoader.setNextLoader(headLoader);
            if (headLoader.getNextLoader() == null) {
                tailLoader = headLoader;
            }
        } else {
            rootLoader.setPreLoader(null);
            rootLoader.setNextLoader(null);
            tailLoader = rootLoader;
        }

        headLoader = rootLoader;
        rootLoader.setParentAdLoaderStratifyGroup(this);
        rootLoader.setCurrentIndex(indexOf(rootLoader));

    }

    public void setExpireTime(long v) {
        expireTime = v;
    }

    public AdLoader findLoaderByKey(String key) {
        return worker.getLoader(key, groupId);
    }

    public final void detachLoader(AdLoader target, boolean destroy) {
        if (target == null) {
            return;
        }
        AdChainBase parent = target.getParentAdLoaderStratifyGroup();
        if (parent == this) {
            AdLoader temp = headLoader;
            if (target != headLoader) {
                while (temp != null && temp != target) {
                    temp = temp.getNextLoader();
                }
                if (temp == headLoader) {
                    temp = null;
                }

            }

            // 在队列中
            if (temp != null) {
                if (temp == headLoader) {
                    headLoader = temp.getNextLoader();
                } else if (temp == tailLoader) {
                    tailLoader = temp.getPreLoader();
                    temp.getPreLoader().setNextLoader(null);
                } else {
                    temp.getPreLoader().setNextLoader(temp.getNextLoader());
                    temp.getNextLoader().setPreLoader(temp.getPreLoader());
                }
                temp.setPreLoader(null);
                temp.setNextLoader(null);
            }
            if (destroy) {
                target.disconnect();
            }
        } else if (parent != null) {
            parent.detachLoader(target, destroy);
        }
    }

    public void releaseListeners() {
        this.adListener = null;
        if (parentGroup != null) {
            parentGroup.releaseListeners();
        }
    }

    public void setParentGroup(AdChainBase parent) {
        if (parent.getClass() != getClass()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        parentGroup = parent;
    }

    public boolean isAllFailed() {
        AdLoader loader = headLoader;
        while (loader != null) {

            // 还有loader没有加载结果
            if (!loader.mHasLoadResult) {
                return false;
            }
            if (loader.loadSucceed) {
                return false;
            }
            loader = loader.getNextLoader();
        }
        return true;
    }

    public boolean isAllProcessed() {
        AdLoader loader = headLoader;
        while (loader != null) {
            if (!loader.isParentHasProcess()) {
                return false;
            }
            loader = loader.getNextLoader();
        }
        return true;
    }

    public int getLoaderCount() {
        AdLoader loader = headLoader;
        int count = 0;
        while (loader != null) {
            loader = loader.getNextLoader();
            count++;
        }
        return count;
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    public boolean tryReplaceLoader(AdLoader corpAdLoader) {
        if (worker == null) {
            return false;
        }
        if (worker.isPoolCacheEnabled()) {
            AdLoader poolLoader = AdPoolRegistry.sharePool().createLoader(worker.getAdPositionTypeString());

            if (poolLoader != null && poolLoader.getTargetWorker() != worker) {
                String log = groupTag + StringDecryptor.decrypt("");
                if (corpAdLoader == null) {
                    // 1. corp广告为空
                    AdLoader maxCacheLoader = AdPoolRegistry.sharePool().takeLoader(worker.getAdPositionTypeString());
                    if (maxCacheLoader != null) {
                        String log0 = groupTag + StringDecryptor.decrypt("");
                        resetToLoader(maxCacheLoader);
                        switched = true;
                        return true;
                    }

                } else {
                    // 2. CorpAd与池中广告的ecpm比较
                    if (corpAdLoader.getEcpm() < poolLoader.getEcpm()) {
                        String log0 = groupTag + StringDecryptor.decrypt("");
                        AdLoader maxCacheLoader = AdPoolRegistry.sharePool().takeLoader(worker.getAdPositionTypeString());
                        if (maxCacheLoader != null) {
                            // 将占位loader放回缓存池
                            removeAndDisconnect(corpAdLoader);
                            cacheLoader(workerTag, corpAdLoader);
                            if (corpAdLoader.getTargetWorker() != null) {
                                corpAdLoader.getTargetWorker().copyStatistics(corpAdLoader.getSessionId(), corpAdLoader);
                            }
                            resetToLoader(maxCacheLoader);
                            return true;
                        }
                    }
                }

            }
        }
        return false;
    }

    public AdLoader pollLoader(boolean automatic) {
        return worker.peekBestCachedLoader(automatic);
    }

    public void removeLoader(AdLoader loader, boolean destroy) {
        detachLoader(loader, destroy);
    }

    public AdWorker getWorker() {
        return worker;
    }

    public void notifyShowFailed(ErrorInfo errorInfo) {
        IAdListener2 listener = adListener;
        if(listener == null)
            return;
        listener.onAdShowFailed(errorInfo);
    }
    public void onLoaderFinished(AdLoader loader) {
        getWorker().incrementRequestCount(groupId);
    }

    public AdChainBase getParentGroup() {
        return parentGroup;
    }

    public void cacheLoader(String key, AdLoader loader) {
        worker.putAdPool(key,loader);
    }

    public void appendLoader(AdLoader loader) {
        // 加到队列最后面, 恢复loader之间的关系
        if (headLoader == null) {
            headLoader = loader;
        } else {
            tailLoader.setNextLoader(loader);
            loader.setPreLoader(tailLoader);
        }
        tailLoader = loader;
        loader.setParentAdLoaderStratifyGroup(this);
        loader.setCurrentIndex(indexOf(loader));
    }

    public int indexOf(AdLoader loader) {

        AdLoader temp = headLoader;
        if (temp == null) {
            return -1;
        }
        int index = 0;
        do {
            if (loader == temp) {
                break;
            }
            index++;
            temp = temp.getNextLoader();
        } while (temp != null);
        return index;
    }

    public String getGroupName() {
        return groupName;
    }

    public void resetToLoader(AdLoader rootLoader) {
        headLoader = rootLoader;
        tailLoader = rootLoader;
        if (rootLoader.getParentAdLoaderStratifyGroup() == null) {
            removeAndDisconnect(rootLoader);
            headLoader = rootLoader;
            tailLoader = rootLoader;
            rootLoader.setParentAdLoaderStratifyGroup(this);
        }
    }
}
