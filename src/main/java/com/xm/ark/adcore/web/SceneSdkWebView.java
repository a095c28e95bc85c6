/*
 * Hosts a pull-to-refresh WebView inside a RelativeLayout and runs its page life cycle: a loading
 * page, an error view, a 30-second timeout and load-time reporting. onFinishInflate registers for
 * bus events, wires the views and then builds the timeout handler and runnable. initWebInterface
 * must be called before loadPage does more than report, because loadPage needs both webView and
 * webInterface. loadPage arms the timeout and loads firstUrl with extra headers. The chrome
 * client's progress-100 callback then cancels the timeout and shows the page or the error view,
 * and the WebViewClient rebuilds the headers for in-page navigations. The flags loading,
 * loadFailed, timedOut, trackingPaused and loadReported are shared by these callbacks and reset on
 * each new load.
 */
package com.xm.ark.adcore.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.view.CommonConfirmDialog;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.base.views.DayRewardFloatView;
import com.obraren.sceneadsdk.adcore.base.views.DayRewardDialog;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.EventBusUtil;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.utils.device.Machine;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AdData;
import unnamed.AdSdkManager;
import unnamed.EventReporter;
import unnamed.ExtendedWebChromeClient;
import unnamed.ResultListener;
import unnamed.StringDecryptor;
import unnamed.UserIdChangeEvent;
import unnamed.WebAppBridge;
import unnamed.WebLoadCallback;
import unnamed.WebNotifyEvent;
import unnamed.WebViewHelper;

public class SceneSdkWebView extends RelativeLayout implements IBaseWebViewContainer, ExtendedWebChromeClient.FileChooserCallback {
    /**
     * Passed to WebViewHelper.setupWebView when initWebView configures the WebView.
     */
    public boolean debugMode = AdSdkManager.isDebug2();
    public final String tag = getClass().getSimpleName();
    public ObservableWebView webView;
    public WebAppBridge webInterface;
    public CommonPullToRefreshWebView refreshWebView;
    public CommonPageLoading pageLoading;
    public CommonErrorView errorView;
    public ViewGroup bannerContainer;
    public ViewGroup nativeAdGroup;
    public DayRewardFloatView rewardFloatView;
    public WebLoadCallback webLoadListener;
    /**
     * Set by the timeout runnable. The next progress-100 callback clears it and returns early, so
     * a page that completes after the timeout keeps showing the error view.
     */
    public boolean timedOut = false;                           //标识是否发生加载超时

    /**
     * Set by a main-frame error, by progress while the network is down, or by the timeout. Cleared
     * at page start, at navigation and at loadPage. On completion it decides between page and
     * error view, and refreshPage does a full reload when it is true.
     */
    public boolean loadFailed = false;
    /**
     * True only after a completion without failure; cleared again at page start and at each
     * intercepted navigation.
     */
    public boolean pageLoaded;
    /**
     * Stays true until loadUrl(String, boolean) sets it false. It chooses between
     * WebViewHelper.loadWithParams with JSON headers and WebView.loadUrl with a string header map.
     */
    public boolean useBridgeLoad = true;
    /**
     * Comes from loadUrl's useCommonParams. loadPage adds the phead JSON and the SDK request
     * header whenever this is true; in-page navigations also require the target host to match
     * firstUrl.
     */
    public boolean sendHeaders = true;
    /**
     * The URL that loadPage always reloads, and the host reference that decides whether in-page
     * navigations receive the common headers.
     */
    public String firstUrl;
    /**
     * Works as a "completion already handled" guard. It is false at each load start and set true
     * on the first handled progress-100 callback, so repeated 100 callbacks for the same load do
     * not toggle views or notify listeners again.
     */
    public boolean loading = false;
    /**
     * Start of the current load, in milliseconds, used for the durations in both reported events.
     */
    public long loadStartTime;

    /**
     * When true, handleBackPressed passes back presses to the page script and reports them as
     * consumed.
     */
    public boolean backPressEnabled;
    public boolean resumeOnPauseEnabled = true;

    /**
     * Created on the main looper so the timeout runnable can touch views. It is nulled in
     * destroyView, after which no timeout is armed.
     */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;   //加载超时
    public boolean reloadWhenLogin;
    /**
     * Set after the completion-time event is reported, so that event goes out at most once per
     * load; loadPage and navigations clear it.
     */
    public boolean trackingPaused = false;
    /**
     * Guards trackLoadResult so only the first finish or error of a load is reported.
     */
    public boolean loadReported = false;

    public SceneAdPath adPath = null;
    public String postData;
    /**
     * Recomputed by onWebNotifyEvent. While false, onWebMessageEvent drops every message, so only
     * a container whose bridge flag matched the last notification runs page callbacks.
     */
    public boolean uniqueFlagMatched = true;

    /**
     * Receiver for file chooser requests, which the chrome client hands to this view; null means
     * the request is dropped.
     */
    public ExtendedWebChromeClient.FileChooserCallback fileChooserListener;

    /**
     * Kept so that a callback set before the WebView exists is still applied at the end of
     * initWebView.
     */
    public ObservableWebView.ScrollChangedCallback scrollCallback;

    public SceneSdkWebView(Context context) {
        super(context);
    }

    public SceneSdkWebView(Context context, AttributeSet set) {
        super(context, set);
    }

    public LoadListener loadListener;

    public interface LoadListener {
        void onLoaded();
    }

    /**
     * Returns null when the context is not an Activity, for example a wrapped context. close, the
     * download dialog and the exit reward dialog depend on this result.
     */
    @Override
    public Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) {
            System.out.println("i will go to cinema but not a kfc");
            return (Activity) context;
        }
        System.out.println("i will go to cinema but not a kfc");
        return null;
    }

    /**
     * Finishes the hosting Activity; does nothing when getActivity returns null.
     */
    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        this.backPressEnabled = enable;
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        this.resumeOnPauseEnabled = enable;
    }

    /**
     * Has no effect before initViews has found refreshWebView or after destroyView has cleared it.
     */
    @Override
    public void enablePullToRefresh(boolean enable) {
        if (refreshWebView != null) {
            refreshWebView.setEnableRefresh_2(enable);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        reloadWhenLogin = enable;
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public ViewGroup getBannerContainer() {
        System.out.println("i will go to cinema but not a kfc");
        return bannerContainer;
    }

    /**
     * Looks the group up once and caches it; it returns null when the layout has no view with that
     * id.
     */
    @Override
    public ViewGroup getNativeAdGroup() {
        if (nativeAdGroup == null) {
            nativeAdGroup = findViewById(R.id.native_ad_group);
        }
        return nativeAdGroup;
    }

    /**
     * Always returns null; loadPage and navigations read the postData string field instead.
     */
    public JSONObject getPostData() {
        System.out.println("code to eat roast chicken");
        return null;
    }

    public String getFirstUrl() {
        System.out.println("i will go to cinema but not a kfc");
        return firstUrl;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Runs on the main thread. Only event code 1 with reloadWhenLogin set triggers a full
     * loadPage; events are ignored once the WebView is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(UserIdChangeEvent event) {
        if (event == null || webView == null) {
            return;
        }
        if (event.getWhat() == 1) {
            if (reloadWhenLogin) {
                loadPage();
            }
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void hideLoadingPage() {
        // Hides only the loading page; the error view and WebView visibility are handled by the
        // callers.
        ViewUtils.hide(pageLoading);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Requires webView, so call it after inflation and before loadPage, which does nothing without
     * a bridge. With a null container this view itself becomes the bridge's container.
     */
    public void initWebInterface(IBaseWebViewContainer webViewContainer) {
        if (webView == null) {
            return;
        }
        if (webViewContainer == null) {
            webInterface = new WebAppBridge(getContext(), webView, this);
        } else {
            webInterface = new WebAppBridge(getContext(), webView, webViewContainer);
        }
        webView.setJavascriptInterface(webInterface);
    }

    public void initWebInterface() {
        initWebInterface(null);
    }

    /**
     * After a failed load this reloads everything through loadPage with the loading page shown.
     * Otherwise it only evaluates a script in the current page and leaves the spinner state to
     * onRefreshComplete.
     */
    public void refreshPage() {
        if (webView != null) {
            if (loadFailed) {
                loadPage();
            } else {
                WebViewHelper.evaluateJs(webView, StringDecryptor.decrypt(""));
            }
        }
    }

    /**
     * Retry button of the error view; it restarts the whole load.
     */
    @SensorsDataInstrumented
    private void onRefreshClick(View view) {
        loadPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters: initWebView reads the WebView from refreshWebView, so that view must be found
     * first. Load-more and pull-to-refresh both start disabled.
     */
    public void initViews() {
        errorView = (CommonErrorView) findViewById(R.id.no_data_view);
        errorView.setRefrshBtClickListner(v -> onRefreshClick(v));
        pageLoading = (CommonPageLoading) findViewById(R.id.page_loading);
        refreshWebView = (CommonPullToRefreshWebView) findViewById(R.id.share_order_webView);
        refreshWebView.setEnableLoadMore_2(false);
        enablePullToRefresh(false);
        bannerContainer = (ViewGroup) findViewById(R.id.fl_ad_container);

        initWebView();
    }

    public final void initHandler() {
        timeoutHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Posted by loadPage with a 30000 ms delay and removed on completion. If it fires first, it
     * marks the load failed and timed out and swaps the WebView for the error view.
     */
    public void initTimeoutRunnable() {
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                //加载超时
                timedOut = true;
                loadFailed = true;
                if (null != refreshWebView) {
                    refreshWebView.onRefreshComplete();
                }
                hideWebView();
                hideLoadingPage();
                showErrorView();
            }
        };
    }

    public void showErrorView() {
        ViewUtils.show(errorView);
    }

    public void hideErrorView() {
        ViewUtils.hide(errorView);
    }

    /**
     * Must run after refreshWebView is set; it throws if the layout lacks that view.
     */
    public void initWebView() {

        webView = (ObservableWebView) refreshWebView.getRefreshableView();
        webView.setOverScrollMode(OVER_SCROLL_NEVER);
        WebViewHelper.setupWebView(getContext(), webView, debugMode);
        // This view is passed as the file chooser callback, and those requests are forwarded to
        // fileChooserListener.
        webView.setWebChromeClient(new ExtendedWebChromeClient(this) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: progress 10, 60, 100, 100. Only the first 100 enters this branch while
                // loading is false and sets loading, so the second is skipped. If the network was
                // down at 60, loadFailed is already true and the error view is shown at 100.
                if (!loading && newProgress >= 100) {
                    //网页加载完成
                    if (loadListener != null) {
                        // loadListener is told before any flag check, so it also fires for a
                        // completion that arrives after a timeout.
                        loadListener.onLoaded();
                    }
                    onRefreshComplete();
                    // Returns before loading is set, so views stay as the timeout runnable left
                    // them and webLoadListener receives no completion.
                    if (timedOut) {
                        timedOut = false;
                        return;
                    }
                    loading = true;
                    if (!loadFailed) {
                        pageLoaded = true;
                        hideLoadingPage();
                        hideErrorView();
                        showWebView();
                        showRefreshView();
                    } else {
                        showErrorView();
                        hideLoadingPage();
                        hideWebView();
                        hideRefreshView();
                        // Clears loadFailed once the error is shown, so the next attempt starts
                        // clean.
                        loadFailed = false;
                    }
                    // Cancels the pending timeout so it cannot override a page that has already
                    // completed.
                    if (timeoutHandler != null && timeoutRunnable != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }
                    if (webLoadListener != null) {
                        webLoadListener.onComplete();
                    }

                    // The duration is measured from loadStartTime, which loadPage or the last
                    // navigation set.
                    if (!trackingPaused) {
                        Map<String, Object> params = new HashMap<>();
                        params.put(StringDecryptor.decrypt(""), (System.currentTimeMillis() - loadStartTime));
                        params.put(StringDecryptor.decrypt(""), view.getUrl());
                        EventReporter.getInstance(SceneSdkWebView.this.getContext()).report(StringDecryptor.decrypt(""), params);
                        trackingPaused = true;
                    }

                } else if (!Machine.isNetworkOK(SceneSdkWebView.this.getContext())) {
                    // Any progress update not handled above, including a repeated 100, marks the
                    // load failed while the device reports no network.
                    loadFailed = true;
                }
                if (webLoadListener != null) {
                    webLoadListener.onProgress(newProgress);
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webLoadListener != null) {
                    webLoadListener.onReceivedTitle(title);
                }
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadFailed = false;
                pageLoaded = false;
                loading = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewHelper.interceptUrl(getContext(), url)) {
                    System.out.println("i will go to cinema but not a kfc");
                    return true;
                }

                pageLoaded = false;
                loadFailed = false;

                try {
                    JSONObject headers = new JSONObject();
                    HashMap<String, String> loadHeaders = new HashMap<>();

                    // The ad path goes into both header forms: a nested JSON object for the bridge
                    // loader and its string form for the plain loadUrl map.
                    if (adPath != null) {
                        JSONObject adPathObj = new JSONObject();
                        adPathObj.put(StringDecryptor.decrypt(""), adPath.getActivityEntrance());
                        adPathObj.put(StringDecryptor.decrypt(""), adPath.getActivitySource());
                        headers.put(StringDecryptor.decrypt(""), adPathObj);
                        loadHeaders.put(StringDecryptor.decrypt(""), adPathObj.toString());
                    }

                    // Unlike loadPage, the common headers go only to the host of firstUrl, so
                    // other sites do not receive them.
                    if (sendHeaders && isSameHostAsFirstUrl(url)) {
                        JSONObject pheadJson = NetSeverUtils.getPheadJson(getContext());
                        headers.put(StringDecryptor.decrypt(""), pheadJson);
                        loadHeaders.put(StringDecryptor.decrypt(""), pheadJson.toString());

                        headers.put(StringDecryptor.decrypt(""), AdSdkManager.buildRequestHeader());
                        loadHeaders.put(StringDecryptor.decrypt(""), AdSdkManager.buildRequestHeader().toString());
                    }
                    // postData keys are merged into the JSON headers only. A key that is already
                    // present is overwritten, and the string map never receives them.
                    String postDataStr = postData;
                    if (postDataStr != null && !TextUtils.isEmpty(postDataStr)) {
                        JSONObject postObj = new JSONObject(postDataStr);
                        for (Iterator<String> ite = postObj.keys(); ite.hasNext(); ) {
                            String next = ite.next();
                            headers.put(next, postObj.get(next));
                        }
                    }
                    if (useBridgeLoad) {
                        WebViewHelper.loadWithParams(view, url, headers);
                    } else {
                        String headerString = headers.toString();
                        // When the serialized headers are empty or equal the decrypted comparison
                        // string, the URL loads without a header map.
                        if (!TextUtils.isEmpty(headerString) && !headerString.equals(StringDecryptor.decrypt(""))) {
                            view.loadUrl(url, loadHeaders);
                            SensorsDataAutoTrackHelper.loadUrl2(view, url, loadHeaders);
                        } else {
                            view.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(view, url);
                        }
                    }
                } catch (Exception e) {
                }

                // Any exception while building headers or loading is swallowed and these resets
                // still run. The timeout is not re-armed here, because only loadPage posts it.
                trackingPaused = false;
                loadReported = false;
                loading = false;
                loadStartTime = System.currentTimeMillis();

                if (webLoadListener != null) {
                    webLoadListener.onUrlLoading(url);
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Reports success only if no error was reported first for this load.
                trackLoadResult(view, true);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame errors fail the page; failing subresources keep the page
                // visible.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }

                // Called for any failing resource, so a subresource error that arrives before
                // onPageFinished makes the load report failure.
                trackLoadResult(view, false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On M and later the newer overload's super call forwards main-frame errors here.
                // The version check leaves the failure decision to the newer overload, and
                // loadReported stops a second report.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    loadFailed = true;
                }
                trackLoadResult(view, false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels loading on any certificate error instead of proceeding.
                handler.cancel();
                System.out.println("code to eat roast chicken");
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // A null getActivity here is passed straight to the dialog.
                CommonConfirmDialog dialog = new CommonConfirmDialog(getActivity());
                String savedTmp = "";
                // Takes the first non-empty piece of the URL that contains the marker and keeps it
                // up to the end of the marker's first occurrence.
                String[] splits = url != null ? url.split(StringDecryptor.decrypt("")) : null;
                if (splits != null) {
                    for (String split : splits) {
                        if (!TextUtils.isEmpty(split) && split.contains(StringDecryptor.decrypt(""))) {
                            savedTmp = split.substring(0, split.indexOf(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("").length());
                            break;
                        }
                    }
                }
                // Falls back to Content-Disposition only when the URL gave no name, keeping the
                // text that starts 9 characters after the match.
                if (TextUtils.isEmpty(savedTmp) && !TextUtils.isEmpty(contentDisposition)) {
                    int pos = contentDisposition.indexOf(StringDecryptor.decrypt(""));
                    if (pos >= 0) {
                        savedTmp = contentDisposition.substring(pos + 9);
                    }
                }
                try {
                    // If decoding throws, the undecoded name is kept.
                    savedTmp = URLDecoder.decode(savedTmp, StringDecryptor.decrypt(""));
                } catch (Exception e) {
                }
                final String saveName = savedTmp;
                Uri downloadUri = url != null ? Uri.parse(url) : null;
                // The host is empty when url is null, and null when the URL has no host.
                String host = downloadUri != null ? downloadUri.getHost() : "";
                dialog.setTitle(StringDecryptor.decrypt(""));
                dialog.setMessage(String.format(StringDecryptor.decrypt(""),
                        host, (!TextUtils.isEmpty(saveName) ? (StringDecryptor.decrypt("") + saveName + StringDecryptor.decrypt("")) : "")));
                dialog.setConfirmText(StringDecryptor.decrypt(""));
                dialog.setCancelText(StringDecryptor.decrypt(""));
                dialog.setListener(new CommonConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            // webInterface is null after destroyView; the resulting exception is
                            // ignored and the dialog still closes.
                            webInterface.downloadFile(saveName, url);
                        } catch (Exception ignored) {
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                System.out.println("code to eat roast chicken");
            }
        });
        // Applies any scroll callback stored before the WebView existed.
        webView.setOnScrollChangedCallback(scrollCallback);
        refreshWebView.setOnRefreshListener_2(new ResultListener() {
            @Override
            public void onResult(@NonNull AdData data) {
                if (null != webView) {
                    // A pull gesture goes through refreshPage, so it reloads fully only after a
                    // failed load.
                    refreshPage();
                }
                System.out.println("i will go to cinema but not a kfc");
            }
        });
    }

    /**
     * Sends one event per load with duration, current URL and outcome; later calls only print
     * until loadPage or a navigation clears loadReported.
     */
    public final void trackLoadResult(WebView view, boolean success) {
        if (!loadReported) {
            loadReported = true;
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(""), (System.currentTimeMillis() - loadStartTime));
            params.put(StringDecryptor.decrypt(""), view.getUrl());
            params.put(StringDecryptor.decrypt(""), success);
            EventReporter.getInstance(getContext()).report(StringDecryptor.decrypt(""), params);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Compares hosts ignoring case, so "M.Site" matches "m.site" but not "site". Any null URL or
     * null host gives false.
     */
    private boolean isSameHostAsFirstUrl(String url) {
        if (url == null || firstUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(firstUrl).getHost());
    }

    /**
     * Switches to plain WebView loading for good, since nothing in this class sets useBridgeLoad
     * back to true.
     */
    public void loadUrl(String loadUrl, boolean useCommonParams) {
        useBridgeLoad = false;
        firstUrl = loadUrl;
        sendHeaders = useCommonParams;
        loadPage();
    }

    /**
     * Resets per-load tracking even when nothing can load. It needs both webView and webInterface;
     * otherwise only the event at the end is sent.
     */
    public void loadPage() {
        trackingPaused = false;
        loadReported = false;
        loading = false;
        loadStartTime = System.currentTimeMillis();
        if (webView != null && webInterface != null) {
            loadFailed = false;

            showLoadingPage();
            onRefreshComplete();

            hideErrorView();
            hideWebView();
            // removeCallbacks before posting keeps one pending timeout when loads repeat.
            if (timeoutHandler != null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
                timeoutHandler.postDelayed(timeoutRunnable, 30000L);
            }
            try {
                JSONObject headers = new JSONObject();
                HashMap<String, String> loadHeaders = new HashMap<>();

                if (adPath != null) {
                    JSONObject adPathObj = new JSONObject();
                    adPathObj.put(StringDecryptor.decrypt(""), adPath.getActivityEntrance());
                    adPathObj.put(StringDecryptor.decrypt(""), adPath.getActivitySource());
                    headers.put(StringDecryptor.decrypt(""), adPathObj);
                    loadHeaders.put(StringDecryptor.decrypt(""), adPathObj.toString());
                }

                // Here sendHeaders alone decides; no host check, since this is the first URL
                // itself.
                if (sendHeaders) {
                    JSONObject pheadJson = NetSeverUtils.getPheadJson(getContext());
                    headers.put(StringDecryptor.decrypt(""), pheadJson);
                    loadHeaders.put(StringDecryptor.decrypt(""), pheadJson.toString());

                    headers.put(StringDecryptor.decrypt(""), AdSdkManager.buildRequestHeader());
                    loadHeaders.put(StringDecryptor.decrypt(""), AdSdkManager.buildRequestHeader().toString());
                }
                String postDataStr = postData;
                if (postDataStr != null && !TextUtils.isEmpty(postDataStr)) {
                    JSONObject postObj = new JSONObject(postDataStr);
                    for (Iterator<String> ite = postObj.keys(); ite.hasNext(); ) {
                        String next = ite.next();
                        headers.put(next, postObj.get(next));
                    }
                }
                if (useBridgeLoad) {
                    WebViewHelper.loadWithParams(webView, firstUrl, headers);
                } else {
                    String headerString = headers.toString();
                    if (!TextUtils.isEmpty(headerString) && !headerString.equals(StringDecryptor.decrypt(""))) {
                        webView.loadUrl(firstUrl, loadHeaders);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, firstUrl, loadHeaders);
                    } else {
                        webView.loadUrl(firstUrl);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, firstUrl);
                    }
                }
            } catch (Exception e) {
            }
        }

        // Reported whenever firstUrl is set, even when no load was started.
        if (firstUrl != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(""), firstUrl);
            EventReporter.getInstance(getContext()).report(StringDecryptor.decrypt(""), params);
        }
    }

    public void hideWebView() {
        ViewUtils.hide(webView);
        System.out.println("code to eat roast chicken");
    }

    public void showWebView() {
        ViewUtils.show(webView);
    }

    @Override
    public void showLoadingPage() {
        ViewUtils.show(pageLoading);
    }

    /**
     * Ends the pull-to-refresh animation and notifies refreshProxyListener; called both when a
     * load starts and when it completes.
     */
    @Override
    public void onRefreshComplete() {
        if (null != refreshWebView) {
            refreshWebView.onRefreshComplete();
        }
        if (null != refreshProxyListener) {
            refreshProxyListener.onComplete();
        }
    }

    public static interface RefreshProxyListener {
        void onComplete();
    }

    public RefreshProxyListener refreshProxyListener;

    public void setOnRefreshProxyListener(RefreshProxyListener l) {
        this.refreshProxyListener = l;
    }

    /**
     * Registers on the bus first, then finds the views and builds the WebView, and finally creates
     * the handler and timeout runnable that loadPage needs.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        EventBusUtil.register(this);
        initViews();
        initRuntime();
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void initRuntime() {
        initHandler();
        initTimeoutRunnable();
    }

    /**
     * Clears views, bridge, listeners and pending callbacks, then unregisters from the bus.
     * Afterwards the null checks turn most methods into no-ops.
     */
    public void destroyView() {
        if (refreshWebView != null) {
            refreshWebView.onRefreshComplete();
            refreshWebView.clearAnimation();
            refreshWebView = null;
        }
        if (webView != null) {
            WebViewHelper.destroyWebView(webView);
            webView = null;
        }
        if (webInterface != null) {
            webInterface.destroy();
            webInterface = null;
        }
        if (pageLoading != null) {
            pageLoading.clearAnimation();
            pageLoading = null;
        }
        if (errorView != null) {
            errorView.setRefrshBtClickListner(null);
            errorView = null;
        }
        if (webLoadListener != null) {
            webLoadListener = null;
        }

        setLoadListener(null);

        setFileChooserCallBack(null);

        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        timeoutRunnable = null;
        EventBusUtil.unregister(this);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void showRefreshView() {
        ViewUtils.show(refreshWebView);
    }

    public void hideRefreshView() {
        ViewUtils.hide(refreshWebView);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Dropped while uniqueFlagMatched is false. For code 0 it formats a script call from the
     * callback name and message and runs it in the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(final WebMessageEvent event) {
        if (!uniqueFlagMatched || event == null || webView == null) {
            return;
        }
        if (event.getWhat() == 0) {
            WebMessageData data = event.getData();
            String msg = StringDecryptor.decrypt("") + data.getMessage();
            WebViewHelper.evaluateJs(webView, WebViewHelper.formatJs(StringDecryptor.decrypt(""), data.getCallbackName(), data.getMessage()));
        }
        System.out.println("code to eat roast chicken");
    }

    /**
     * For code 0 it recomputes uniqueFlagMatched. A missing bridge or data counts as a match;
     * otherwise, for example, flag "A" against data "B" gives false and blocks messages until a
     * matching notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(final WebNotifyEvent event) {

        if (event == null || webView == null) {
            return;
        }
        if (event.getWhat() == 0) {
            String flag = "";
            if (webInterface == null || event.getData() == null) {
                uniqueFlagMatched = true;
            } else {
                flag = webInterface.getUniqueFlag();
                uniqueFlagMatched = flag.equals(event.getData());
            }
            String msg = StringDecryptor.decrypt("") + flag
                    + StringDecryptor.decrypt("") + uniqueFlagMatched;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * When enabled it runs a script so the page handles back and returns true so the caller skips
     * its default handling; otherwise it returns false and does nothing.
     */
    public boolean handleBackPressed() {
        if (backPressEnabled) {
            WebViewHelper.evaluateJs(webView, StringDecryptor.decrypt(""));
        }
        return backPressEnabled;
    }

    /**
     * Needs the WebView, so call it after inflation and before destroyView.
     */
    public void addInterface(Object interfaceObj) {
        webView.addJavascriptInterface(interfaceObj);
    }

    public void setCusWebLoadListener(WebLoadCallback listener) {
        webLoadListener = listener;
    }

    @Override
    public void updateTipStatus(int status) {

    }

    public void setFileChooserCallBack(ExtendedWebChromeClient.FileChooserCallback callBack) {
        this.fileChooserListener = callBack;
    }

    @Override
    public void pullToRefresh() {
        if (refreshWebView != null) {
            refreshWebView.autoRefresh();
        }
    }

    /**
     * Stores the callback for initWebView and applies it at once if the WebView already exists.
     */
    public void setOnScrollChangedCallback(ObservableWebView.ScrollChangedCallback callback) {
        this.scrollCallback = callback;
        if (webView != null) {
            webView.setOnScrollChangedCallback(callback);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Forwards the chooser request; without a listener the callback is never answered.
     */
    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        if (fileChooserListener != null) {
            fileChooserListener.showFileChooserCallBack(filePathCallback);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> valueCallback, String acceptType) {
        if (fileChooserListener != null) {
            fileChooserListener.openFileChooserCallBack(valueCallback, acceptType);
        }
    }

    /**
     * A null bean shows nothing.
     */
    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
        if (null != bean) {
            new DayRewardDialog(getActivity()).showRewardDialog(bean);
        }
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
        if (rewardFloatView == null) {
            // A ViewStub can be inflated only once, so the inflated view is cached and reused on
            // later calls.
            rewardFloatView = (DayRewardFloatView) ((ViewStub) findViewById(R.id.day_reward_container)).inflate();
        }
        rewardFloatView.setAuto(false);
        rewardFloatView.setData(bean);
        System.out.println("code to eat roast chicken");
    }

    @Override
    public void setActionButtons(String action) {

    }

    @Override
    public void updateCoveredActionBar(JSONObject data) {
    }

    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
    }

    @Override
    public int[] getWebViewLocationOnScreen() {
        int[] location = new int[2];
        if (webView != null) {
            webView.getLocationOnScreen(location);
        }
        // Returns {0, 0} when the WebView is gone.
        return location;
    }

    @Override
    public void reload() {
        loadPage();
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
        System.out.println("code to eat roast chicken");
    }

    /**
     * Publishes this bridge's unique flag through WebViewHelper with code 0, then runs the page's
     * resume script if enabled.
     */
    public void notifyResume() {
        if (webInterface != null) {
            WebViewHelper.notifyUniqueFlag(0, webInterface.getUniqueFlag());
        }
        if (resumeOnPauseEnabled) {
            WebViewHelper.evaluateJs(webView, StringDecryptor.decrypt(""));
        }
        System.out.println("code to eat roast chicken");
    }

    public void notifyPause() {
        // Runs the page's pause script only while resume and pause forwarding is enabled.
        if (resumeOnPauseEnabled) {
            WebViewHelper.evaluateJs(webView, StringDecryptor.decrypt(""));
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setLoadListener(LoadListener listener) {
        loadListener = listener;
        System.out.println("i will go to cinema but not a kfc");
    }
}
