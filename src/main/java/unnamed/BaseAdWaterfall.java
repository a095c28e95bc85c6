package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Observable;

public abstract class BaseAdWaterfall extends AdChainBase {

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
        if (isCancelled()) {
            tryFinish();
            return;
        }
        AdLoader item = errorView;
        while (null != item) {
            String message = webView + StringDecryptor.decrypt("") + item.getIndex() 
                + StringDecryptor.decrypt("")
                + item.getPositionId() + StringDecryptor.decrypt("") 
                + item.getSource().getSourceType() + StringDecryptor.decrypt("");
            item.load();
            getAdWorker().incrementUnit(timeoutHandler);
            item = item.getNextLoader();
        }
        mainHandler.postDelayed(this::onTimeout, timeoutRunnable);
        loaderCursor.current = errorView;
    }

    private void onTimeout() {
        webInterface = true;
        loadFailed = false;
        AdLoader loader = findLoader(loadKey);
        if (null != loader) {
            String message = webView + StringDecryptor.decrypt("") + 
                loader.getPositionId();
            prepareLoader(loader);
            loadFailed = true;
            showAd(loader);
            fillNextLoader();
        } else {
            String message = webView + StringDecryptor.decrypt("");
            if (null == bannerContainer) {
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
            if (tryLoad(null)) {
                loadFailed = true;
            }
            if (findReadyLoader() != null) {
                loadFailed = true;
                String message = webView
                    + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(() -> notifyAdLoaded());
            } else {
                String message = webView + StringDecryptor.decrypt("");
                ThreadUtils.runInUIThread(() -> notifyAdFailed());
            }
            if (debugMode != null) {
                debugMode.saveToPool(loadKey);
            }
        }
    }

    /**
     * 有下一级时交给下一级加载，否则通知最终结果
     */
    public void tryFinish() {
        if (null != bannerContainer) {
            String message = webView + StringDecryptor.decrypt("");
            bannerContainer.startLoading();
        } else {
            String message = webView + StringDecryptor.decrypt("");
            notifyFinalResult();
            isShown = true;
        }
    }

    /**
     * @param loader 广告数据加载器
     */
    public void onLoadResult(final AdLoader loader) {
        if (isCancelled()) {
            String message = webView + StringDecryptor.decrypt("");
            return;
        }
        updateCursor();
        if (loader.loadSucceed) {
            recordSuccess(loader);
            if (webInterface) {
                String message = webView + StringDecryptor.decrypt("") 
                    + loader.getIndex() 
                    + StringDecryptor.decrypt("") 
                    + loader.getPositionId() 
                    + StringDecryptor.decrypt("") 
                    + loader.getPositionId();
                attachLoader(loader);
                dispatchLoadResult(loadKey, loader);
            } else {
                boolean can = canShow(loader);
                if (!isShown && can) {
                    mainHandler.removeCallbacksAndMessages(null);
                    loadFailed = true;
                    String message = webView + StringDecryptor.decrypt("") 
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
                    String message = webView + StringDecryptor.decrypt("") 
                        + loader.getIndex() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId() 
                        + StringDecryptor.decrypt("") 
                        + loader.getPositionId();
                    attachLoader(loader);
                    dispatchLoadResult(loadKey, loader);
                }
            }
            return;
        } else {
            if (webInterface) {
                String message = webView + StringDecryptor.decrypt("");
                return;
            } else {
                if (null != bestLoader && !isShown && canShow(bestLoader)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    loadFailed = true;
                    String message = webView + StringDecryptor.decrypt("") 
                        + bestLoader.getIndex() 
                        + StringDecryptor.decrypt("") 
                        + bestLoader.getPositionId() 
                        + StringDecryptor.decrypt("") 
                        + bestLoader.getPositionId();
                    prepareLoader(bestLoader);
                    showAd(bestLoader);
                    isShown = true;
                    return;
                }
            }
        }
        if (isLoading() && null == bestLoader) {
            mainHandler.removeCallbacksAndMessages(null);
            loadFailed = false;
            refreshState(true);
            if (!webInterface) {
                String message = webView + StringDecryptor.decrypt("");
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
        AdChainBase nested = bannerContainer;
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
        } else if (isLoading()) {
            if (null == bannerContainer) {
                getAdWorker().reportLoadResult(timeoutHandler);
            }
        } else if (hasLoaders() && !loadFailed) {
            if (null == bannerContainer) {
                getAdWorker().reportLoadResult(timeoutHandler);
            }
        } else if (webInterface && (findReadyLoader() != null || null == bannerContainer)) {
            getAdWorker().reportLoadResult(timeoutHandler);
        } else if (hasLoaders()) {
            getAdWorker().reportLoadResult(timeoutHandler);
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
            tryLoad(findReadyLoader());
            String message = this.webView + StringDecryptor.decrypt("");
            ThreadUtils.runInUIThread(() -> reportLoaded(loader));
            if (debugMode != null) {
                debugMode.saveToPool(loadKey);
            }
        }
    }

    private void reportLoaded(AdLoader loader) {
        if (debugMode != null) {
            debugMode.appendLog(StringDecryptor.decrypt("") 
                + loader.getSource().getSourceType());
            debugMode.appendLog(StringDecryptor.decrypt("") 
                + configInfo);
            debugMode.appendLog(StringDecryptor.decrypt("") 
                + loader.getWeightL());
            debugMode.appendLog(StringDecryptor.decrypt("") 
                + debugMode.isPreloaded());
            debugMode.appendLog(StringDecryptor.decrypt("") + loader.getPositionId());
        }
        String message = webView + StringDecryptor.decrypt("");
        if (null != refreshWebView) {
            refreshWebView.onAdLoaded();
        }
    }
    
    public LoaderCursor getLoaderState() {
        return resolveLoaderCursor();
    }

    private void notifyAdLoaded() {
        String message = webView + StringDecryptor.decrypt("");
        if (null != refreshWebView) {
            refreshWebView.onAdLoaded();
        }
    }

    private void notifyAdFailed() {
        if (debugMode != null) {
            debugMode.appendLog(StringDecryptor.decrypt(""));
        }
        String message = webView + StringDecryptor.decrypt("");
        if (null != refreshWebView) {
            refreshWebView.onAdFailed(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        String message = webView + StringDecryptor.decrypt("") 
            + loader.getIndex()
            + StringDecryptor.decrypt("") 
            + loader.getPositionId() + StringDecryptor.decrypt("");
        onLoadResult(loader);
        fillNextLoader();
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        String message = webView + StringDecryptor.decrypt("") 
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
        AdLoader item = errorView;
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
                    if (null != bannerContainer && null != bannerContainer.errorView) {
                        loaderCursor.current = bannerContainer.errorView;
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
            if (null != errorView) {
                return errorView.getSucceedLoader();
            } else {
                AdLoader next = pickLoader(false);
                if (null != next) {
                    String message = webView + StringDecryptor.decrypt("") 
                        + next.getPositionId();
                    prepareLoader(next);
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
        AdChainBase base = bannerContainer;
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
