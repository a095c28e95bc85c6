package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Observable;

public class BaseAdWaterfall extends AdChainBase {
    public boolean webInterface;

    public boolean loadFailed;


    public final LoaderCursor loaderCursor = new LoaderCursor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ChainObservable observable;
    public AdLoader bestLoader;
    public boolean isShown;

    public BaseAdWaterfall(AdChainConfig config) {
        super(config);
    }

    public void addObserver(AdChainObserver observer) {
        if (null == observable) {
            observable = new ChainObservable();
        }
        observable.addObserver(observer);
    }

    @Override
    public void startLoading() {
        if (worker.cancelled) {
            tryFinish();
            return;
        }
        // the timeout is armed first: a loader may answer within load(), and its result cancels it
        mainHandler.postDelayed(this::onTimeout, getTimeout());
        AdLoader item = headLoader;
        while (null != item) {
            // read before load(): a loader that loads at once may be parked and unlinked from the chain
            AdLoader next = item.getNextLoader();
            String message = cacheKey + StringDecryptor.decrypt("") + item.getIndex() 
                + StringDecryptor.decrypt("")
                + item.getPositionId() + StringDecryptor.decrypt("") 
                + item.getSource().getSourceType() + StringDecryptor.decrypt("");
            item.load();
            getWorker().incrementUnit(groupId);
            item = next;
        }
        loaderCursor.current = headLoader;
    }

    private void onTimeout() {
        webInterface = true;
        loadFailed = false;
        AdLoader loader = findLoaderByKey(workerTag);
        if (null != loader) {
            String message = cacheKey + StringDecryptor.decrypt("") + 
                loader.getPositionId();
            insertLoader(loader);
            loadFailed = true;
            showAd(loader);
            fillNextLoader();
        } else {
            String message = cacheKey + StringDecryptor.decrypt("");
            if (null == parentGroup) {
                fillNextLoader();
            }
            tryFinish();
        }
    }

    /**
     * 链上没有下一级时，通知最终的加载结果
     */
    public void notifyFinalResult() {
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringDecryptor.decrypt(""));
            observable.notifyObservers(event);
        } else {
            if (tryReplaceLoader(null)) {
                loadFailed = true;
            }
            if (findReadyLoader() != null) {
                loadFailed = true;
                String message = cacheKey
                    + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(() -> notifyAdLoaded());
            } else {
                String message = cacheKey + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(() -> notifyAdFailed());
            }
            if (worker != null) {
                worker.saveToPool(workerTag);
            }
        }
    }

    /**
     * 有下一级时交给下一级加载，否则通知最终结果
     */
    public void tryFinish() {
        if (null != parentGroup) {
            String message = cacheKey + StringDecryptor.decrypt("");
            parentGroup.startLoading();
        } else {
            String message = cacheKey + StringDecryptor.decrypt("");
            notifyFinalResult();
            isShown = true;
        }
    }

    /**
     * @param loader 广告数据加载器
     */
    public void onLoadResult(final AdLoader loader) {
        if (worker.cancelled) {
            String message = cacheKey + StringDecryptor.decrypt("");
            return;
        }
        updateCursor();
        if (loader.loadSucceed) {
            onLoaderFinished(loader);
            if (webInterface) {
                String message = cacheKey + StringDecryptor.decrypt("") 
                    + loader.getIndex() 
                    + StringDecryptor.decrypt("") 
                    + loader.getPositionId() 
                    + StringDecryptor.decrypt("") 
                    + loader.getPositionId();
                removeAndDisconnect(loader);
                cacheLoader(workerTag, loader);
            } else {
                boolean can = isReadyToShow(loader);
                if (!isShown && can) {
                    mainHandler.removeCallbacksAndMessages(null);
                    loadFailed = true;
                    String message = cacheKey + StringDecryptor.decrypt("") 
                        + loader.getIndex() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId();
                    showAd(loader);
                    isShown = true;
                } else {
                    if (bestLoader == null || bestLoader.getWeightL() > loader.getWeightL()) {
                        bestLoader = loader;
                    }
                    String message = cacheKey + StringDecryptor.decrypt("") 
                        + loader.getIndex() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId();
                    removeAndDisconnect(loader);
                    cacheLoader(workerTag, loader);
                }
            }
            return;
        } else {
            if (webInterface) {
                String message = cacheKey + StringDecryptor.decrypt("");
                return;
            } else {
                if (null != bestLoader && !isShown && isReadyToShow(bestLoader)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    loadFailed = true;
                    String message = cacheKey + StringDecryptor.decrypt("") 
                        + bestLoader.getIndex() 
                        + StringDecryptor.decrypt("") 
                        + bestLoader.getPositionId() 
                        + StringDecryptor.decrypt("") 
                        + bestLoader.getPositionId();
                    insertLoader(bestLoader);
                    showAd(bestLoader);
                    isShown = true;
                    return;
                }
            }
        }
        if (isAllFailed() && null == bestLoader) {
            mainHandler.removeCallbacksAndMessages(null);
            loadFailed = false;
            finished = true;
            if (!webInterface) {
                String message = cacheKey + StringDecryptor.decrypt("");
                tryFinish();
            }
        }
    }

    /**
     * @return 可用的广告加载器，没有则返回null
     */
    @Override
    public AdLoader findReadyLoader() {
        // 1.找到已经完成加载的广告
        AdLoader loader = findSucceededLoader();
        if (loader != null) {
            return loader;
        }

        // 2.递归查询下一级是否有可用广告
        AdChainBase nested = parentGroup;
        if (null != nested) {
            loader = nested.findReadyLoader();
            return loader;
        }
        // 3.返回null
        return null;
    }

    public void fillNextLoader() {
        if (hasObservers()) {
            AdEvent next = new AdEvent(StringDecryptor.decrypt(""));
            observable.notifyObservers(next);
        } else if (isAllFailed()) {
            if (null == parentGroup) {
                getWorker().reportLoadResult(groupId);
            }
        } else if (isAllProcessed() && !loadFailed) {
            if (null == parentGroup) {
                getWorker().reportLoadResult(groupId);
            }
        } else if (webInterface && (findReadyLoader() != null || null == parentGroup)) {
            getWorker().reportLoadResult(groupId);
        } else if (isAllProcessed()) {
            getWorker().reportLoadResult(groupId);
        }
    }

    /**
     * function:指定广告数据的展示
     * @param loader 广告数据的配置信息
     */
    public void showAd(final AdLoader loader) {
        if (hasObservers()) {
            AdEvent serve = new AdEvent(StringDecryptor.decrypt(""));
            serve.source = this;
            observable.notifyObservers(serve);
        } else {
            tryReplaceLoader(findReadyLoader());
            String message = this.cacheKey + StringDecryptor.decrypt("");
            ThreadUtils.runInUIThread(() -> reportLoaded(loader));
            if (worker != null) {
                worker.saveToPool(workerTag);
            }
        }
    }

    private void reportLoaded(AdLoader loader) {
        if (worker != null) {
            worker.appendLog(StringDecryptor.decrypt("") 
                + loader.getSource().getSourceType());
            worker.appendLog(StringDecryptor.decrypt("") 
                + groupName);
            worker.appendLog(StringDecryptor.decrypt("") 
                + loader.getWeightL());
            worker.appendLog(StringDecryptor.decrypt("") 
                + worker.isPreloaded());
            worker.appendLog(StringDecryptor.decrypt("") + loader.getPositionId());
        }
        String message = cacheKey + StringDecryptor.decrypt("");
        if (null != adListener) {
            adListener.onAdLoaded();
        }
    }
    
    public LoaderCursor getLoaderState() {
        return resolveLoaderCursor();
    }

    private void notifyAdLoaded() {
        String message = cacheKey + StringDecryptor.decrypt("");
        if (null != adListener) {
            adListener.onAdLoaded();
        }
    }

    private void notifyAdFailed() {
        if (worker != null) {
            worker.appendLog(StringDecryptor.decrypt(""));
        }
        String message = cacheKey + StringDecryptor.decrypt("");
        if (null != adListener) {
            adListener.onAdFailed(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        String message = cacheKey + StringDecryptor.decrypt("") 
            + loader.getIndex()
            + StringDecryptor.decrypt("") 
            + loader.getPositionId() + StringDecryptor.decrypt("");
        onLoadResult(loader);
        fillNextLoader();
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        String message = cacheKey + StringDecryptor.decrypt("") 
            + loader.getIndex()
            + StringDecryptor.decrypt("") 
            + loader.getPositionId() + StringDecryptor.decrypt("");
        onLoadResult(loader);
        fillNextLoader();
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public final void updateCursor() {
        AdLoader item = headLoader;
        while (null != item && item.mHasLoadResult) {
            if (loaderCursor.failed != null) {
                if (!loaderCursor.failed.loadSucceed) {
                    loaderCursor.failed = item;
                }
            } else {
                loaderCursor.failed = item;
            }
            item = item.getNextLoader();
        }
        if (loaderCursor.failed != null) {
            if (null != bestLoader) {
                loaderCursor.current = bestLoader;
            } else {
                AdLoader next = loaderCursor.failed.getNextLoader();
                if (null != next) {
                    loaderCursor.current = next;
                } else {
                    if (null != parentGroup && null != parentGroup.headLoader) {
                        loaderCursor.current = parentGroup.headLoader;
                    }
                }
            }
        }
    }

    /**
     * @return 是否有观察者在监听
     */
    public boolean hasObservers() {
        return observable != null && observable.countObservers() > 0;
    }

    /**
     * 找到加载完毕的广告
     */
    public AdLoader findSucceededLoader() {
        if (loadFailed) {
            if (null != headLoader) {
                return headLoader.getSucceedLoader();
            } else {
                AdLoader next = pollLoader(false);
                if (null != next) {
                    String message = cacheKey + StringDecryptor.decrypt("") 
                        + next.getPositionId();
                    insertLoader(next);
                    return findSucceededLoader();
                }
            }
        }
        return null;
    }

    public static final class ChainObservable extends Observable {
        
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static final class LoaderCursor {
        public AdLoader failed;
        public AdLoader current;
    }

    /**
     * 下一级的游标已有结果时优先使用它，否则使用自己的游标
     */
    public final LoaderCursor resolveLoaderCursor() {
        LoaderCursor cursor = null;
        AdChainBase base = parentGroup;
        if (base != null
                && base instanceof BaseAdWaterfall) {
            BaseAdWaterfall parent = (BaseAdWaterfall) base;
            cursor = parent.resolveLoaderCursor();
            if (null != cursor.failed) {
                return cursor;
            }
        }
        return loaderCursor;
    }

    public static final class AdEvent {

        public BaseAdWaterfall source;
        public final String type;

        static {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }

        public AdEvent(String type) {
            this.type = type;
        }
    }

}
