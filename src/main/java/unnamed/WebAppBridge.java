/*
 * Exposes native features to the page in a DSBridge WebView. Most methods are @JavascriptInterface
 * calls that read a JSONObject and then reply through a CompletionHandler, return a value at once,
 * or act without replying. Calls arrive off the main thread, so view, toast and page work is
 * handed to UiThreadHelper or ThreadUtils, and the destroyed flag stops queued work after
 * destroy(). The WebView and page are held weakly, while ad workers, load flags, the banner
 * listener, the tip view and the network listener live in shared fields. Ads load before they
 * show, and their events reach the page as URLs that wrap a result JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.bean.common.CommonData;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.activity.PaySuccessActivity;
import com.lorvaria.cleaner.autoclean.manager.AutoCleanManager;
import com.lorvaria.cleaner.data.ResultPageBean;
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean;
import com.lorvaria.cleaner.module.web.CommonWebViewActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.AdTipView;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavafen.base_clean.core.CleanEngine;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.functions.FunctionEntrance;
import com.xm.ark.support.functions.setting.SettingBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class WebAppBridge {
    public static final String encodedUrl = StringDecryptor.decrypt("");
    /**
     * Held weakly so that a pending ad or network callback that still references this bridge
     * cannot keep the WebView or page alive. getWebView() and getPage() return null once either is
     * gone, and the code here tests for that before use.
     */
    public WeakReference<DWebView> webViewRef;
    public WeakReference<IBaseWebViewContainer> pageRef;
    /**
     * Strong reference to the context given at construction. destroy() sets it to null, which is
     * why posted work and saveBitmap() test it before using it.
     */
    public Context context;

    /**
     * Passed to PermissionChecker.hasPermissions before a junk clean. When that check fails,
     * cleanJunk() returns without starting the clean and without replying to the page.
     */
    public String[] permissions = {
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
    };
    // 避免在销毁之后，还会对广告或弹窗进行操作
    public boolean destroyed = false;
    /**
     * Random and final, so the value stays fixed for as long as this bridge lives and differs from
     * the value of any other instance.
     */
    public final String uniqueFlag = java.util.UUID.randomUUID().toString();
    /**
     * Workers for ads loaded by loadAdSdk() and shown by showAd(), keyed by ad id. adLoadedStates
     * holds false from the start of a load until onAdLoaded sets it to true. showAd() refuses any
     * id whose flag is missing or false.
     */
    public HashMap<String, AdWorker> adWorkers = new HashMap<>();
    public HashMap<String, Boolean> adLoadedStates = new HashMap<>();
    /**
     * Banner equivalents used by loadAdView() and showAdView(). A banner worker is created once
     * per ad id and reloaded on later calls, and its flag is reset to false before each reload.
     */
    public HashMap<String, AdWorker> bannerAdWorkers = new HashMap<>();
    public HashMap<String, Boolean> bannerLoadedStates = new HashMap<>();
    /**
     * Set by the banner layout listener the first time it reports a usable size, and cleared by
     * hideAdView(). The size message therefore goes out once per show instead of on every layout
     * pass.
     */
    public boolean bannerShown;
    /**
     * Makes loadAdView() refuse overlapping banner loads. It is set right after reload() and
     * cleared when the banner reaches onAdLoaded, onAdFailed, onAdShowFailed or onAdShowed.
     */
    public boolean adLoading = false;
    /**
     * The single listener currently registered with NetworkUtils. A new registration replaces it,
     * and unregisterNetworkStatusChangedListener() removes it.
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    /**
     * Layout listener that the latest loadAdView() attached to the banner container. It is kept so
     * the next call can detach it before adding a new one.
     */
    public View.OnLayoutChangeListener bannerLayoutListener;
    /**
     * Banner container layout params, captured on the first loadAdView(). The height is switched
     * to WRAP_CONTENT once, and later calls change only the width.
     */
    public ViewGroup.LayoutParams bannerLayoutParams;
    /**
     * Tip overlay for the ad shown by showAd(). It is replaced on each show, hidden in onAdClosed,
     * and marked for the ad id in onAdShowed by loadAdSdk()'s listener.
     */
    public AdTipView tipView;

    /**
     * Wraps the WebView and page in weak references straight away and stores the context as given.
     * loadAdView() and loadAdSdk() later cast the context to Activity, so any bridge that loads
     * ads must be built with an Activity here.
     */
    public WebAppBridge(Context context, DWebView webView, IBaseWebViewContainer activity) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        pageRef = new WeakReference<>(activity);
    }

    /** This bridge's flag: the page host that was resumed last names it, and only its page takes SDK messages. */
    public String getUniqueFlag() {
        return uniqueFlag;
    }

    /**
     * Resolves the activity through the weakly held page on every call. It yields null once the
     * page is collected or reports no activity, so a value fetched before a post can differ from
     * one fetched inside it.
     */
    public Activity getActivity() {
        IBaseWebViewContainer page = getPage();
        return (page != null) ? page.getActivity() : null;
    }

    public IBaseWebViewContainer getPage() {
        return (pageRef != null) ? pageRef.get() : null;
    }

    public DWebView getWebView() {
        return (webViewRef != null) ? webViewRef.get() : null;
    }

    /**
     * Builds the common reply envelope: a success flag as 1 or 0, the message, and the data
     * string. Data is stored as a string, so a JSON payload such as the one from
     * isOpenUsageState() reaches the page as JSON text nested inside JSON, which the page has to
     * parse a second time. JSON errors are only logged, so a partly filled envelope can still be
     * sent.
     */
    public void sendResponse(CompletionHandler<String> cb, boolean result, String data, String message) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(StringDecryptor.decrypt(""), result ? 1 : 0);
            resultJson.put(StringDecryptor.decrypt(""), message);
            resultJson.put(StringDecryptor.decrypt(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The envelope is built even when cb is null but is sent only when there is a callback.
        // Sending goes through UiThreadHelper.post, so callers on the bridge thread or on
        // background threads can use it.
        if (cb != null) {
            UiThreadHelper.post(()->{
                cb.complete(resultJson.toString());
            });
        }
    }

    //通用接口
    @JavascriptInterface
    public void updateCoveredTitleBar(final JSONObject data, final CompletionHandler<String> cb) throws JSONException {
        // Null data returns with no reply. On the UI thread, and only while the bridge is not
        // destroyed, the data goes to the page first. The reply then carries the status bar height
        // and the action bar dimension, both passed through DimenConverter.pxToDp. Any exception,
        // including one thrown by the callback, is logged and leaves the page without an answer.
        if (data == null) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.updateCoveredActionBar(data);
                }
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecryptor.decrypt(""), DimenConverter.pxToDp(StatusBarUtils.getStatusBarHeight(context)));
                    result.put(StringDecryptor.decrypt(""), DimenConverter.pxToDp(context.getResources().getDimensionPixelSize(R.dimen.business_common_actionbar_height)));
                    cb.complete(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * Hands the whole object to the page as its JSON text on the UI thread; the caller gets
     * nothing back.
     */
    @JavascriptInterface
    public void setActionButtons(final JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.setActionButtons(data.toString());
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void refreshWebViewSize(JSONObject data) {
    }

    /**
     * Null data or empty text shows nothing. The text is read on the calling thread, while the
     * toast is built on the UI thread, where Android needs a Looper. The toast is skipped once
     * destroy() has cleared the context.
     */
    @JavascriptInterface
    public void toast(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final String text = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                com.xm.ark.base.utils.toast.ToastUtils.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }, false);
    }

    /**
     * Downloads the image with Glide as a Bitmap and saves it when the resource is ready. The URL
     * is also passed to saveBitmap(), whose suffix test chooses PNG or JPEG. An empty URL does
     * nothing, and this call has no callback that could report whether the save worked.
     */
    @JavascriptInterface
    public void savePicture(final JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String imageUrl = data.optString(StringDecryptor.decrypt(""));
                if (context == null) {
                    return;
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Glide is bound to the stored context, so a load started here can still
                    // deliver onResourceReady after the page has moved on; saveBitmap() then
                    // returns early if destroy() has cleared the context.
                    Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            Bitmap bmp = (Bitmap) resource;
                            saveBitmap(bmp, imageUrl, true);
                        }
                    });
                }
            }
        }, false);
    }

    /**
     * Decodes standard Base64 into a Bitmap and saves it with no source URL and logging turned
     * off. The reply carries 1 after saving and 2 when anything throws, for example
     * IllegalArgumentException from malformed Base64. An empty string, or a context already
     * cleared by destroy(), ends without any reply.
     */
    @JavascriptInterface
    public void saveBase64Picture(final JSONObject data, final CompletionHandler<String> cb) throws JSONException {
        UiThreadHelper.postAsync(new Runnable() {
            @Override
            public void run() {
                String base64Image = data.optString(StringDecryptor.decrypt(""));
                if (context == null) {
                    return;
                }
                JSONObject result = new JSONObject();
                if (!TextUtils.isEmpty(base64Image)) {
                    try {
                        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        saveBitmap(decodedByte,"", false);
                        result.put(StringDecryptor.decrypt(""), 1);
                        cb.complete(result.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            result.put(StringDecryptor.decrypt(""), 2);
                            cb.complete(result.toString());
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * This call and the three enable calls below share one shape. Null data is ignored. The flag
     * defaults to false when the key is absent or cannot be read as a boolean, so an empty object
     * switches the feature off. The page container is updated on the UI thread if it still exists.
     */
    @JavascriptInterface
    public void enableOnBackpressed(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecryptor.decrypt(""), false);
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.enableOnBackPressed(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enablePullToRefresh(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecryptor.decrypt(""), false);
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.enablePullToRefresh(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecryptor.decrypt(""), false);
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.enableOnResumeOnPause(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecryptor.decrypt(""), false);
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.enableReloadWhenLogin(enable);
                }
            }
        }, false);
    }

    /**
     * The argument is not read; this only tells the page container on the UI thread that its
     * refresh has finished.
     */
    @JavascriptInterface
    public void onRefreshComplete(final JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.onRefreshComplete();
                }
            }
        }, false);
    }

    /**
     * Finishes the host activity directly and leaves the callback uncompleted. close() below
     * instead hands closing to the page container.
     */
    @JavascriptInterface
    public void closeCurrentPage(JSONObject data, CompletionHandler<String> cb) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs on the bridge thread without posting, unlike most page calls here, so page.close()
     * receives the call on whatever thread the bridge used.
     */
    @JavascriptInterface
    public void close(JSONObject data) throws JSONException {
        IBaseWebViewContainer page = getPage();
        if (page != null) {
            page.close();
        }
    }

    /**
     * Null data returns with no reply. Otherwise the account module runs its login flow, and its
     * callbacks answer the page: success sends the access token with status 1, and error sends
     * status 0 without the message. The handler is completed on whatever thread the account module
     * calls back on.
     */
    @JavascriptInterface
    public void login(final JSONObject data, final CompletionHandler<String> cb) {
        if (data == null) {
            return;
        }
        AccountFacade.get().account().login(new ILoginCallBack() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecryptor.decrypt(""), userInfoBean.accessToken);
                    result.put(StringDecryptor.decrypt(""), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cb.complete(result.toString());
            }

            @Override
            public void error(String message) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecryptor.decrypt(""), 0);
                    cb.complete(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds a WeChat or Alipay account chosen by the type field. Every recognised branch answers
     * with status 1 or 0. Null data and an unrecognised type get no reply at all.
     */
    @JavascriptInterface
    public void bind(final JSONObject data, final CompletionHandler<String> cb) {
        if (data == null) {
            return;
        }
        String type = data.optString(StringDecryptor.decrypt(""));
        // 0: WeChat binding, 1: Alipay binding
        int bindType = -1;
        // String-switch pattern: the hash is compared first, and equals() then confirms the exact
        // text, because different strings can share a hash. Any other type leaves bindType at -1.
        int hashCode = type.hashCode();
        if (hashCode != -1414991318) {
            if (hashCode == -791770330 && type.equals(StringDecryptor.decrypt(""))) {
                bindType = 0;
            }
        } else if (type.equals(StringDecryptor.decrypt(""))) {
            bindType = 1;
        }
        // A bindType of -1 fails both tests below, so nothing is started and nothing is sent.
        if (bindType != 0) {
            if (bindType == 1) {
                String authInfo = data.optString(StringDecryptor.decrypt(""));
                JSONObject result = new JSONObject();
                // The three Alipay callbacks share one result object and post their reply through
                // UiThreadHelper. The auth info from the page is passed through unchanged. If the
                // page is already gone, getActivity() is null and that null is what the account
                // module receives.
                AccountFacade.get().account().aliPayAuth(getActivity(), authInfo, new AliPayLoginCallback() {
                    @Override
                    public void onCancel() {
                        try {
                            result.put(StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""));
                            result.put(StringDecryptor.decrypt(""), 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UiThreadHelper.post(() -> {
                            cb.complete(result.toString());
                        });
                    }

                    @Override
                    public void onComplete(String authResult) {
                        try {
                            result.put(StringDecryptor.decrypt(""), 1);
                            result.put(StringDecryptor.decrypt(""), authResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UiThreadHelper.post(() -> {
                            cb.complete(result.toString());
                        });
                    }

                    @Override
                    public void onError(String error) {
                        try {
                            result.put(StringDecryptor.decrypt(""), error);
                            result.put(StringDecryptor.decrypt(""), 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        UiThreadHelper.post(() -> {
                            cb.complete(result.toString());
                        });
                    }
                });
            }
        } else {
            // Without WeChat installed, the call fails at once with a message and status 0, before
            // any auth request starts.
            if (!ApiConfig.isWeChatInstalled(context)) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    result.put(StringDecryptor.decrypt(""), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cb.complete(result.toString());
                return;
            }
            // Unlike the Alipay branch, these WeChat callbacks complete the handler directly,
            // without posting first.
            AccountFacade.get().account().weixinAuth(context, new WeixinLoginCallback() {
                @Override
                public void onCancel() {
                    JSONObject result = new JSONObject();
                    try {
                        result.put(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""));
                        result.put(StringDecryptor.decrypt(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cb.complete(result.toString());
                }

                @Override
                public void onComplete(WeixinLoginBean bean) {
                    try {
                        // WeChat auth only yields the profile; the binding itself is a server
                        // request. On success, the cached user info gets the bind flag, nickname
                        // and avatar and is saved before the reply of 1, so native screens see the
                        // binding without refetching. On error, the reply is the error message
                        // with status 0.
                        AccountFacade.get().accountApi().bindWeixin(bean, response -> {
                            JSONObject bindResult = new JSONObject();
                            try {
                                bindResult.put(StringDecryptor.decrypt(""), 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            UserInfoBean userInfo = AccountFacade.get().account().getUserInfo();
                            userInfo.setBindWeixinFlag(true);
                            userInfo.setWeixinName(bean.name);
                            userInfo.setHeadImgUrl(bean.iconUrl);
                            AccountFacade.get().account().saveUserInfo(userInfo);
                            cb.complete(bindResult.toString());
                        }, error -> {
                            JSONObject errorResult = new JSONObject();
                            try {
                                errorResult.put(StringDecryptor.decrypt(""), error.getMessage());
                                errorResult.put(StringDecryptor.decrypt(""), 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            cb.complete(errorResult.toString());
                        });
                        // Issued straight after the bind request is sent, without waiting for its
                        // result. Both callbacks are empty, so the outcome of this login never
                        // changes the reply the page receives.
                        AccountFacade.get().account().weixinLogin(bean, new ILoginCallBack() {
                            @Override
                            public void error(String message) {
                            }

                            @Override
                            public void success(UserInfoBean userInfoBean) {
                            }
                        });
                    } catch (Exception e) {
                        // Only synchronous failures while starting the two requests land here;
                        // they are answered with a message and status 0. Errors delivered later go
                        // through the error lambda above.
                        e.printStackTrace();
                        JSONObject result = new JSONObject();
                        try {
                            result.put(StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt(""));
                            result.put(StringDecryptor.decrypt(""), 0);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        cb.complete(result.toString());
                    }
                }

                @Override
                public void onError(String error) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put(StringDecryptor.decrypt(""), error);
                        result.put(StringDecryptor.decrypt(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cb.complete(result.toString());
                }
            });
        }
    }

    /**
     * With no live activity, the call returns with no reply. Otherwise the usage-access flag is
     * wrapped in a JSON object and sent through sendResponse(), so the page receives it as nested
     * JSON text inside a successful envelope.
     */
    @JavascriptInterface
    public void isOpenUsageState(final JSONObject data, final CompletionHandler<String> cb) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecryptor.decrypt(""), ApiConfig.isUsageAccessGranted(getActivity()));
            sendResponse(cb, true, result.toString(), "");
        } catch (JSONException e) {
            e.printStackTrace();
            sendResponse(cb, false, null, e.getMessage());
        }
    }

    /**
     * Replies with the installed version name. If building the JSON fails, the handler stays
     * uncompleted.
     */
    @JavascriptInterface
    public void currentAppVersion(final JSONObject data, final CompletionHandler<String> cb) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecryptor.decrypt(""), AppUtils.getAppVersionName());
            cb.complete(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies with the status bar height in raw pixels from BarUtils. updateCoveredTitleBar()
     * instead reports converted values, so the page must not mix the two.
     */
    @JavascriptInterface
    public void getStatusBarHeight(final JSONObject data, final CompletionHandler<String> cb) {
        int height = BarUtils.getStatusBarHeight();
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecryptor.decrypt(""), height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cb.complete(result.toString());
    }

    /**
     * Replies with the type name from getNetworkTypeName() when connected and an empty string
     * otherwise. An empty value therefore means either offline or a connected type without a
     * label.
     */
    @JavascriptInterface
    public void  getNetworkState(JSONObject data, CompletionHandler<String> cb) {
        String networkType = NetworkUtils.isConnected() ? getNetworkTypeName() : "";
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecryptor.decrypt(""), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cb.complete(result.toString());
    }

    @JavascriptInterface
    public void applyConstantsPermission(JSONObject data, CompletionHandler<String> cb) throws JSONException {
    }

    /**
     * Reports the notification setting as 1 or 0, not as a boolean. A JSON error is not caught
     * here and propagates to the bridge.
     */
    @JavascriptInterface
    public void isNotificationEnabled(JSONObject data, CompletionHandler<String> cb) throws JSONException {
        JSONObject result = new JSONObject();
        result.put(StringDecryptor.decrypt(""), NotificationHelper.isEnabled(context) ? 1 : 0);
        cb.complete(result.toString());
    }

    @JavascriptInterface
    public void openNotification(JSONObject data) throws JSONException {
        NotificationHelper.openSettings(context);
    }

    /**
     * Maps the current NetworkUtils type to a label. 2G, 3G, 4G, Wi-Fi, Ethernet and unknown each
     * get their own string, and any type without a case keeps the empty string it started with.
     */
    public final String getNetworkTypeName() {
        NetworkUtils.NetworkType currentNetwork = NetworkUtils.getNetworkType();
        String action = "";
        switch (currentNetwork) {
            case NETWORK_2G:
                action = StringDecryptor.decrypt("");
                break;
            case NETWORK_3G:
                action = StringDecryptor.decrypt("");
                break;
            case NETWORK_4G:
                action = StringDecryptor.decrypt("");
                break;
            case NETWORK_WIFI:
                action = StringDecryptor.decrypt("");
                break;
            case NETWORK_ETHERNET:
                action = StringDecryptor.decrypt("");
                break;
            case NETWORK_UNKNOWN:
                action = StringDecryptor.decrypt("");
                break;
        }
        return action;
    }

    /**
     * Replies with an empty JSON object, {}, so the page receives no height field and must fall
     * back to its own default.
     */
    @JavascriptInterface
    public void notchHeight(JSONObject data, CompletionHandler<String> cb) {
        cb.complete(new JSONObject().toString());
    }

    /**
     * Opens a route URL through ARouter with an app id extra. An empty URL does nothing, and a
     * missing app id falls back to a fixed value. With the close flag, the page is closed from
     * onArrival, so it stays open if navigation never arrives, for example when no route matches.
     * Routing exceptions are logged and swallowed.
     */
    @JavascriptInterface
    public void launch(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        String url = data.optString(StringDecryptor.decrypt(""));
        boolean close = data.optBoolean(StringDecryptor.decrypt(""));
        String appId = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(appId)) {
            appId = StringDecryptor.decrypt("");
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Postcard postcard = ARouter.getInstance().build(Uri.parse(url))
                    .withString(StringDecryptor.decrypt(""),appId);
            if (close) {
                postcard.navigation(null, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        IBaseWebViewContainer page = getPage();
                        if (page != null) {
                            page.close();
                        }
                    }
                });
            } else {
                postcard.navigation();
            }
        } catch (Exception e)  {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most calls, this takes two plain strings, a key and a URL, instead of a JSONObject. A
     * null URL, an empty one or one made only of spaces queues nothing, and so does a cleared
     * context. After queuing, the toast is shown directly when already on the main looper and
     * posted otherwise, because a toast needs a Looper thread.
     */
    @JavascriptInterface
    public void downloadFile(final String key, final String url) {
        if (context == null) {
            return;
        }
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return;
        }
        FileDownloader.getInstance(context).enqueue(key, url, null, false);
        if (Looper.myLooper()==Looper.getMainLooper()) {
            com.xm.ark.base.utils.toast.ToastUtils.makeText(context,StringDecryptor.decrypt(""),Toast.LENGTH_LONG).show();
        } else {
            UiThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    com.xm.ark.base.utils.toast.ToastUtils.makeText(context,StringDecryptor.decrypt(""),Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * A missing or destroyed activity ends with no reply, and an empty package name gets a failure
     * envelope. Otherwise the icon is encoded through UiThreadHelper.postAsync rather than on the
     * bridge thread, and it arrives in sendEncodedImage().
     */
    @JavascriptInterface
    public void getAppLogo(final JSONObject data, final CompletionHandler<String> cb) {
        Activity activity = getActivity();
        if (activity == null || getActivity().isDestroyed()) {
            return;
        }
        final String packageName = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(packageName)) {
            sendResponse(cb, false, null, StringDecryptor.decrypt(""));
            return;
        }
        UiThreadHelper.postAsync(() -> sendEncodedImage(packageName, cb));
    }

    /**
     * Base64.DEFAULT wraps its output into lines, so the data string the page receives can contain
     * newline characters, which it must accept when decoding.
     */
    private void sendEncodedImage(String packageName, CompletionHandler<String> cb) {
        byte[] imageBytes = ImageEncoder.encode(getActivity(),packageName);
        sendResponse(cb, true, Base64.encodeToString(imageBytes,Base64.DEFAULT), "");
    }

    /**
     * Replies 1 when ApiConfig.launchApp reports success, and 0 for null data, an empty package
     * name or a failed launch. Each path completes the handler exactly once.
     */
    @JavascriptInterface
    public void launchApp(final JSONObject data, final CompletionHandler<String> cb) {
        JSONObject result = new JSONObject();
        if (data == null) {
            try {
                result.put(StringDecryptor.decrypt(""),0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cb.complete(result.toString());
            return;
        }
        String packageName = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(packageName)) {
            try {
                result.put(StringDecryptor.decrypt(""),0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cb.complete(result.toString());
            return;
        }
        boolean launchResult = ApiConfig.launchApp(context, packageName);
        try {
            result.put(StringDecryptor.decrypt(""), launchResult ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cb.complete(result.toString());
    }

    /**
     * Starts a clean only when the permission check passes; otherwise nothing replies. The engine
     * calls back with a Boolean success flag, but the page is completed with null whatever that
     * flag holds, so it learns only that the clean has ended.
     */
    @JavascriptInterface
    public void cleanJunk(final JSONObject data, final CompletionHandler<String> cb) {
        if (!PermissionChecker.hasPermissions(context, permissions)) {
            return;
        }
        CleanEngine.INSTANCE.cleanJunk(new CleanCallback() {
            @Override
            public Object invoke(Object o) {
                return onCleanFinished((Boolean) o);
            }

            public VoidResult onCleanFinished(Boolean success) {
                cb.complete(null);
                return null;
            }
        });
    }

    @JavascriptInterface
    public void getLaunchStatus(final JSONObject data, final CompletionHandler<String> cb) {
    }

    @JavascriptInterface
    public void shareText(final JSONObject data, final CompletionHandler<String> cb) {
        data.optInt(StringDecryptor.decrypt(""));
        data.optJSONObject(StringDecryptor.decrypt(""));
    }

    @JavascriptInterface
    public void share(final JSONObject data, final CompletionHandler<String> cb) {
        data.optInt(StringDecryptor.decrypt(""));
        data.optJSONObject(StringDecryptor.decrypt(""));
    }

    @JavascriptInterface
    public void sharePic(final JSONObject data, final CompletionHandler<String> cb) {
    }

    /**
     * Forwards one integer to the page on the UI thread. A missing key gives 0 through optInt, and
     * null data is ignored.
     */
    @JavascriptInterface
    public void updateTipStatus(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.updateTipStatus(data.optInt(StringDecryptor.decrypt("")));
                }
            }
        }, false);
    }

    /**
     * With no network, the user sees a toast and the page gets no reply. Otherwise the in-app buy
     * service is queried, and both outcomes are wrapped in CommonData and serialized with Gson.
     */
    @JavascriptInterface
    public void queryCommodityList(final JSONObject data, final CompletionHandler<String> cb) {
        if (!NetUtil.isNetworkConnected(CommonApp.getInstance().getContext())) {
            ToastUtils.showShort(StringDecryptor.decrypt(""));
            return;
        }
        // Success wraps the returned array as data, with code 200 and a fixed message.
        AdSdkManager.getInnerBuy().queryCommodityList(array -> {
            CommonData<Object> d = new CommonData<>();
            d.setCode(200);
            d.setData(array);
            d.setMessage(StringDecryptor.decrypt(""));
            cb.complete(new Gson().toJson(d));
        }, resp -> {
            if (!TextUtils.isEmpty(resp.getMessage())) {
                ToastUtils.showShort(resp.getMessage());
            }
            CommonData<Object> d = new CommonData<>();
            d.setCode(0);
            d.setData(null);
            d.setMessage(resp.getMessage());
            cb.complete(new Gson().toJson(d));
        });
    }

    /**
     * Opens the payment success screen from the host activity; the callback is not completed.
     */
    @JavascriptInterface
    public void jumpVipPaySuccess(JSONObject data, CompletionHandler<String> cb) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, PaySuccessActivity.class));
        }
    }

    /**
     * Places an in-app order for a commodity quantity and id taken from the data. The reply is a
     * Gson-serialized CommonData: code 200 with the order result, or code 0 with a fixed message.
     */
    @JavascriptInterface
    public void wechartPay(final JSONObject data, final CompletionHandler<String> cb) {
        final Activity activity = getActivity();
        // When there is an activity and WeChat is missing, a prompt screen opens and the call ends
        // with no reply. Without an activity this check is skipped and the order goes ahead.
        if (activity != null && !ApiConfig.isWeChatInstalled(CommonApp.getInstance().getAppContext())) {
            activity.startActivity(new Intent(activity, NoInstallWechatActivity.class));
            return;
        }else {
            try {
                FunctionInnerBuy.OrderConfig orderConfig = new FunctionInnerBuy.OrderConfig();
                // getInt and getString throw when a key is missing or cannot be converted. The
                // catch below only logs, so the page gets no reply and no order is placed.
                int commodityNum = data.getInt(StringDecryptor.decrypt(""));
                String commodityID = data.getString(StringDecryptor.decrypt(""));
                orderConfig.setCommodityNum(commodityNum);
                orderConfig.setCommodityID(commodityID);

                AdSdkManager.getInnerBuy().orderWithCommodity(orderConfig, result -> {
                    // The VIP flag is read before it is updated below. A first purchase, with the
                    // flag still false, records the opening time and schedules auto clean, while a
                    // purchase made when already VIP only logs.
                    if (!VipDialogViewModel.isVipValue){
                        LogUtils.d(StringDecryptor.decrypt(""));
                        AppPrefs.INSTANCE.setOpenVipTime(System.currentTimeMillis());
                        AutoCleanManager.scheduleAutoClean();
                    }else {
                        LogUtils.d(StringDecryptor.decrypt(""));
                    }
                    // Both the stored VIP status and the in-memory flag are set on every
                    // successful order, first purchase or not.
                    VIP_Status_Store.setVip(true);
                    VipDialogViewModel.isVipValue = true;
                    CommonData<Object> d = new CommonData<>();
                    d.setCode(200);
                    d.setData(result);
                    d.setMessage(StringDecryptor.decrypt(""));
                    cb.complete(new Gson().toJson(d));
                }, resp -> {
                    CommonData<Object> d = new CommonData<>();
                    d.setCode(0);
                    d.setData(null);
                    d.setMessage(StringDecryptor.decrypt(""));
                    cb.complete(new Gson().toJson(d));
                    ToastUtils.showShort(resp.getMessage());
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public long getBatteryTime(JSONObject data) {
        return 0L;
    }

    @JavascriptInterface
    public void resetBatteryTime(JSONObject data) {

    }

    /**
     * Adds the cleaned size sent by the page to CleanStatsRecorder. A missing or non-numeric value
     * throws from getLong and is only logged, and the handler is not completed on either path.
     */
    @JavascriptInterface
    public void addCleanSize(JSONObject data, CompletionHandler<String> handler) {
        if (data != null) {
            try {
                long cleanSize = data.getLong(StringDecryptor.decrypt(""));
                CleanStatsRecorder.recordSize(cleanSize);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void addBatteryStateListener(JSONObject data, final CompletionHandler<String> handler) {
    }

    @JavascriptInterface
    public void canReadConstants(JSONObject data, CompletionHandler<String> handler)throws JSONException {

    }

    @JavascriptInterface
    public void getNoGrantNumber(JSONObject data, final CompletionHandler<String> handler) {
    }

    /**
     * Reads the device name on the UI thread through ThreadUtils and replies through sendResult().
     * A JSON failure leaves the handler uncompleted.
     */
    @JavascriptInterface
    public void  getDeviceName(JSONObject jsonObject, final CompletionHandler<String> handler) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    object.put(StringDecryptor.decrypt(""), StatusBarUtils.getDeviceName());
                    sendResult(object.toString(), handler);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Completes the handler with the result string exactly as passed in.
     */
    public void sendResult(String result, CompletionHandler<String> handler) {
        String txt = StringDecryptor.decrypt("") + result;
        handler.complete(result);
    }

    @JavascriptInterface
    public String wifiGetWifiLinkSpeed(JSONObject js) {
        return "";
    }

    @JavascriptInterface
    public String wifiGetIpAddressByWifi(JSONObject js) {
        return "";
    }

    @JavascriptInterface
    public void getConnectionWifi(JSONObject js, CompletionHandler<String> handler) {

    }

    /**
     * Null data or empty text does nothing. The clipboard write happens on the UI thread and is
     * skipped once destroy() has cleared the context.
     */
    @JavascriptInterface
    public void copyToClipboard(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final String text = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                ((ClipboardManager) context.getSystemService(StringDecryptor.decrypt(""))).setText(text);
            }
        }, false);
    }

    /**
     * Reads the clipboard on the UI thread and replies with its text. Any error is logged and
     * leaves the handler uncompleted.
     */
    @JavascriptInterface
    public void getClipboardText(JSONObject object, final CompletionHandler<String> handler) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(""));
                    JSONObject jsonObject = new JSONObject();
                    // org.json removes a key when its value is put as null, so an empty clipboard
                    // produces {} instead of a null field.
                    jsonObject.put(StringDecryptor.decrypt(""), clipboardManager.getText());
                    handler.complete(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * Synchronous call: the returned string goes straight back to JavaScript. Here it is the
     * device info JSON built by RequestParamsBuilder from the stored context.
     */
    @JavascriptInterface
    public String getPheadString(JSONObject js) throws JSONException {
        JSONObject pheadJson = RequestParamsBuilder.buildDeviceInfo(context);
        return pheadJson.toString();
    }

    /**
     * The same synchronous pattern, returning the header JSON that NetSeverUtils builds for this
     * context.
     */
    @JavascriptInterface
    public String getAdheadString(JSONObject js) throws JSONException {
        JSONObject adheadJson = NetSeverUtils.getPheadJson(context);
        return adheadJson.toString();
    }

    @JavascriptInterface
    public boolean canFloatWindowOpen(JSONObject js) {
        return false;
    }

    @JavascriptInterface
    public void gotoFloatWindowsSettingPage(JSONObject data, CompletionHandler<String> handler) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
    }

    /**
     * Needs a live, undestroyed activity to open the usage access settings; otherwise it returns
     * silently.
     */
    @JavascriptInterface
    public void gotoUsageSettingPage(JSONObject data, CompletionHandler<String> handler) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        ApiConfig.openUsageSettings(getActivity());
    }

    /**
     * Returns DebugSwitch's flag synchronously.
     */
    @JavascriptInterface
    public boolean idDebugMode(JSONObject data) {
        return DebugSwitch.getEnabled();
    }

    /**
     * Both SDK string calls return AdSdkManager's JSON directly and declare JSONException rather
     * than catching it.
     */
    @JavascriptInterface
    public String getSceneSDKPheadString(JSONObject jsonObject) throws JSONException {
        return AdSdkManager.buildHeadJson(context);
    }

    @JavascriptInterface
    public String getSceneSDKStatusString(JSONObject jsonObject) throws JSONException {
        return AdSdkManager.getCommonStatusJson(context);
    }

    /**
     * The whole argument object is handed to the SDK as its JSON text, so the SDK reads whatever
     * fields the page put in.
     */
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject data) throws JSONException {
        AdSdkManager.openUrl(context, data.toString());
    }

    /**
     * Asks WeChat to open a mini program named by the page, with path, user name and type taken
     * from the data; a missing type gives 0 through optInt. Nothing is returned to the page.
     */
    @JavascriptInterface
    public void launchMini(JSONObject data) throws JSONException {
        String path = data.optString(StringDecryptor.decrypt(""));
        String userName = data.optString(StringDecryptor.decrypt(""), "");
        int type = data.optInt(StringDecryptor.decrypt(""));
        if (type == 0) {
            type = 0;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // The path is set only when one is given; otherwise the request keeps its own default.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = type;
        msgApi.sendReq(req);
    }

    /**
     * Positions and reveals a banner that loadAdView() has loaded. Nothing happens when all ads
     * are hidden or the data is null.
     */
    @JavascriptInterface
    public void showAdView(JSONObject data) throws JSONException {
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }
        if (data == null) {
            return;
        }
        // Page coordinates arrive in dp and are converted to pixels. Missing keys give 0, which
        // puts the banner at the WebView's top-left corner.
        final int x = DimenConverter.dpToPx(data.optInt(StringDecryptor.decrypt("")));
        final int y = DimenConverter.dpToPx(data.optInt(StringDecryptor.decrypt("")));
        final String adId = data.optString(StringDecryptor.decrypt(""));
        // These maps are null after destroy(). The ad must also have a worker from loadAdView()
        // and must have reached onAdLoaded, or nothing is shown.
        if (bannerAdWorkers == null || bannerLoadedStates == null) {
            return;
        }
        AdWorker adWorker = bannerAdWorkers.get(adId);
        if (adWorker == null || bannerLoadedStates.get(adId) == false) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                IBaseWebViewContainer page = getPage();
                if (page == null) {
                    return;
                }
                final ViewGroup bannerContainer = page.getBannerContainer();
                if (bannerContainer == null) {
                    return;
                }
                // The WebView's screen offset is added to the converted page coordinates, and a
                // zero-duration animation applies the move at once. With the WebView at (0, 200)
                // and converted coordinates (48, 300), the container moves to x 48, y 500.
                bannerContainer.animate().setDuration(0).x(x + page.getWebViewLocationOnScreen()[0]).y(y + page.getWebViewLocationOnScreen()[1]).start();
                bannerContainer.setVisibility(View.VISIBLE);
            }
        }, false);
    }

    /**
     * Hides the banner container on the UI thread unless all ads are hidden or the bridge is
     * destroyed; the worker and its loaded state are kept.
     */
    @JavascriptInterface
    public void hideAdView(JSONObject data) throws JSONException {
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                IBaseWebViewContainer page = getPage();
                if (page == null) {
                    return;
                }
                final ViewGroup bannerContainer = page.getBannerContainer();
                if (bannerContainer == null) {
                    return;
                }
                // Clearing the flag lets the layout listener from loadAdView() report the size
                // again the next time the banner lays out.
                bannerShown = false;
                try {
                    bannerContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * Loads a banner into the page's banner container and reports its events to the page. The
     * container is emptied, given a fresh layout listener and sized to the requested width, and
     * only then is the worker for this ad id reloaded.
     */
    @JavascriptInterface
    public void loadAdView(final JSONObject data) throws JSONException {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Only one banner load runs at a time. A call made while the flag is set is dropped
        // without telling the page.
        if (adLoading) {
            return;
        }
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }
        if (data == null) {
            return;
        }
        final String adId = data.optString(StringDecryptor.decrypt(""));
        // The width arrives in dp, possibly fractional, and is converted to pixels once. The size
        // listener converts it back when reporting.
        final int adWidth = DimenConverter.dpToPx((float)data.optDouble(StringDecryptor.decrypt("")));
        final JSONObject result = new JSONObject();
        result.put(StringDecryptor.decrypt(""), adId);
        final IBaseWebViewContainer page = getPage();
        if (page == null) {
            return;
        }
        final ViewGroup bannerContainer = page.getBannerContainer();
        if (bannerContainer == null) {
            return;
        }
        try {
            // Posted so the view change happens through UiThreadHelper rather than on the bridge
            // thread. It can run after the listener below has already been attached.
            UiThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    bannerContainer.removeAllViewsInLayout();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Detaching the previous call's listener keeps exactly one size listener on the container.
        // Otherwise each stale listener would send its own size message.
        if (bannerLayoutListener != null) {
            bannerContainer.removeOnLayoutChangeListener(bannerLayoutListener);
            bannerLayoutListener = null;
        }
        bannerLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (bannerShown) {
                    return;
                }
                int height = view.getHeight();
                // The banner counts as laid out once the requested width is positive and the
                // container is taller than 50 pixels. The first such pass sets bannerShown and
                // sends status 9 with the width and height converted back to dp. For example, a
                // pass at 150 pixels reports, while one at 40 pixels is ignored.
                if (adWidth > 0 && height > 50) {
                    bannerShown = true;
                    try {
                        result.put(StringDecryptor.decrypt(""),9);
                        result.put(StringDecryptor.decrypt(""),DimenConverter.pxToDp(adWidth));
                        result.put(StringDecryptor.decrypt(""),DimenConverter.pxToDp(height));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        // Wraps the shared result JSON between a fixed prefix and suffix, loads it
                        // into the WebView, and passes the same URL to
                        // SensorsDataAutoTrackHelper.loadUrl2. Every ad event below uses this
                        // pattern. Because result is shared and mutated, fields set by earlier
                        // events stay in later messages.
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
            }
        };
        bannerContainer.addOnLayoutChangeListener(bannerLayoutListener);
        // Captures the container's layout params on the first call and switches the height to
        // WRAP_CONTENT. It then sets the width and frame to the requested width and asks for
        // layout, which fires the listener above once the banner has content.
        UiThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                if (bannerLayoutParams == null) {
                    bannerLayoutParams = bannerContainer.getLayoutParams();
                    bannerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                bannerLayoutParams.width = adWidth;
                bannerContainer.setLeft(0);
                bannerContainer.setRight(adWidth);
                bannerContainer.requestLayout();
            }
        });
        // The flag is reset before reload, so showAdView() refuses this id until onAdLoaded fires
        // again. An existing worker is reused together with the listener from its first call, and
        // that listener still holds the result object, activity and container captured at that
        // time.
        AdWorker adWorker = bannerAdWorkers.get(adId);
        bannerLoadedStates.put(adId, false);
        if (adWorker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(bannerContainer);
            SceneAdRequest adRequest = new SceneAdRequest(adId);
            // The cast requires an Activity context. The listener puts a status number into the
            // shared result for each event: 1 loaded, 2 failed, 3 clicked, 4 showed, 5 show
            // failed, 6 closed, 7 video finished, 8 stimulate success, 9 reward finished, 10
            // skipped.
            adWorker = new AdWorker((Activity) context, adRequest, params, new IAdListener() {
                @Override
                public void onAdLoaded() {
                    // The map is null after destroy(), so a late callback skips the flag update
                    // instead of reviving it.
                    if (bannerLoadedStates != null)  {
                        bannerLoadedStates.put(adId, true);
                    }
                    try {
                        result.put(StringDecryptor.decrypt(""),1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                    // INVISIBLE rather than VISIBLE: the container still takes space and lays out,
                    // so the size listener can measure it, but it stays hidden until showAdView()
                    // places it and makes it visible.
                    bannerContainer.setVisibility(View.INVISIBLE);
                    if (bannerAdWorkers != null) {
                        if (bannerAdWorkers.get(adId) != null) {
                            // showDefault renders the loaded banner into the container given in
                            // AdWorkerParams. adLoading is cleared here only while the worker is
                            // still registered, which it no longer is after destroy().
                            bannerAdWorkers.get(adId).showDefault(activity);
                            adLoading = false;
                        }
                    }
                }

                @Override
                public void onVideoFinish() {
                    //播放完毕
                    try {
                        result.put(StringDecryptor.decrypt(""),7);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClicked() {
                    try {
                        result.put(StringDecryptor.decrypt(""),3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClosed() {
                    try {
                        result.put(StringDecryptor.decrypt(""),6);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    // Failure clears adLoading, so the page can request another banner.
                    adLoading = false;
                    try {
                        result.put(StringDecryptor.decrypt(""),2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowFailed() {
                    adLoading = false;
                    try {
                        result.put(StringDecryptor.decrypt(""),5);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowed() {
                    adLoading = false;
                    try {
                        result.put(StringDecryptor.decrypt(""),4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onRewardFinish() {
                    try {
                        result.put(StringDecryptor.decrypt(""),9);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    try {
                        result.put(StringDecryptor.decrypt(""),10);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    try {
                        result.put(StringDecryptor.decrypt(""),8);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
            });
            if (bannerAdWorkers != null) {
                bannerAdWorkers.put(adId, adWorker);
            }
        }
        // adLoading is set after reload() and stays true until one of the callbacks that clear it
        // runs.
        adWorker.reload();
        adLoading = true;
    }

    /**
     * Loads a non-banner ad and reports each event twice: through the handler and as a URL pushed
     * into the WebView. Intermediate events use setProgressData, which in DSBridge keeps the
     * JavaScript callback open for further updates. Close, show failure and load failure call
     * complete, which ends that callback.
     */
    @JavascriptInterface
    public void loadAdSdk(final JSONObject data, final CompletionHandler<String> handler) throws JSONException {
        if (data == null) {
            return;
        }
        final String adId = data.optString(StringDecryptor.decrypt(""));
        final JSONObject result = new JSONObject();
        result.put(StringDecryptor.decrypt(""), adId);
        // With all ads hidden, the page is told status 1 at once, as if the ad had loaded. No
        // worker is created, and the handler receives only a progress update.
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            // 免广告
            try {
                result.put(StringDecryptor.decrypt(""),1);
                handler.setProgressData(result.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DWebView webView = getWebView();
            if (webView != null) {
                String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
            return;
        }
        AdWorker adWorker = adWorkers.get(adId);
        if (adWorker != null) {
            // 旧的 AdWorker 绑定的是上一次调用的回调，释放后按本次调用重新创建
            adWorker.releaseAsync();
            adWorker = null;
        }
        // The load flag is reset before the new worker loads, so showAd() waits for this load
        // rather than reusing a result from a previous one.
        adLoadedStates.put(adId, false);
        SceneAdRequest adRequest = new SceneAdRequest(adId);
        if (adWorker == null) {
            // The cast requires an Activity context. No AdWorkerParams are passed, so unlike the
            // banner path the ad is not placed in a container view.
            adWorker = new AdWorker((Activity) context, adRequest, null, new IAdListener() {
                @Override
                public void onAdLoaded() {
                    if (adLoadedStates != null) {
                        adLoadedStates.put(adId, true);
                    }
                    try {
                        result.put(StringDecryptor.decrypt(""),1);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onVideoFinish() {
                    //播放完毕
                    try {
                        result.put(StringDecryptor.decrypt(""),7);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClosed() {
                    // Hides the tip created by showAd() before the page is told that the ad
                    // closed.
                    if (tipView != null) {
                        tipView.hide();
                    }
                    try {
                        result.put(StringDecryptor.decrypt(""),6);
                        // complete() is the final answer for this call; events that arrive after
                        // it reach the page only through the WebView URL.
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowFailed() {
                    try {
                        result.put(StringDecryptor.decrypt(""),5);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClicked() {
                    try {
                        result.put(StringDecryptor.decrypt(""),3);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowed() {
                    try {
                        result.put(StringDecryptor.decrypt(""),4);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                    // Tells the tip view that this ad id has been shown, after the page has been
                    // notified.
                    if (tipView != null) {
                        tipView.markShown(adId);
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    try {
                        result.put(StringDecryptor.decrypt(""),2);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    try {
                        result.put(StringDecryptor.decrypt(""),8);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onRewardFinish() {
                    try {
                        result.put(StringDecryptor.decrypt(""),9);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    try {
                        result.put(StringDecryptor.decrypt(""),10);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
            });
            adWorkers.put(adId, adWorker);
        }
        adWorker.reload();
    }

    /**
     * Shows an ad previously loaded by loadAdSdk(). With all ads hidden, the page is told status
     * 9, the code onRewardFinish also sends, and nothing is shown. No activity, an id that was
     * never loaded, or a load still in progress makes the call return silently.
     */
    @JavascriptInterface
    public void showAd(JSONObject data) throws JSONException {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final String adId = data.optString(StringDecryptor.decrypt(""));
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            JSONObject result = new JSONObject();
            result.put(StringDecryptor.decrypt(""), adId);
            try {
                result.put(StringDecryptor.decrypt(""),9);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DWebView webView = getWebView();
            if (webView != null) {
                String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
            return;
        }
        final AdWorker adWorker = adWorkers.get(adId);
        Boolean adLoaded = adLoadedStates.get(adId);
        // An id with no flag was never started by loadAdSdk(), and one with false is still
        // loading. Both cases end here without showing anything or telling the page.
        if (adLoadedStates == null || adLoaded == null) {
            return;
        }
        if (adWorker == null || !adLoaded) {
            return;
        }
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                // Any previous tip view is dropped. A new one is built only when the page supplies
                // tip text, and it receives the ad id plus two strings from the data before the ad
                // appears.
                tipView = null;
                if (!TextUtils.isEmpty(data.optString(StringDecryptor.decrypt("")))) {
                    tipView = new AdTipView(activity);
                    tipView.setTip(adId, data.optString(StringDecryptor.decrypt("")), data.optString(StringDecryptor.decrypt("")));
                }
                // Runs on the UI thread with the activity captured when the call began. The
                // worker's own listener, set up in loadAdSdk(), then reports the show.
                adWorker.showDefault(activity);
            }
        }, false);
    }

    @JavascriptInterface
    public void registerNetworkStatusChangedListener(JSONObject data) {
        // Unregistering first keeps only one listener at a time, so a page that calls this twice
        // does not receive every change twice.
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        // Both callbacks share this result object and overwrite it on each change. The connected
        // case looks up the type name through getNetworkTypeName() at callback time instead of
        // using the networkType argument.
        final JSONObject result = new JSONObject();
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                try {
                    result.put(StringDecryptor.decrypt(""), false);
                    result.put(StringDecryptor.decrypt(""), "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DWebView webView = getWebView();
                if (webView != null) {
                    String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                try {
                    result.put(StringDecryptor.decrypt(""), true);
                    result.put(StringDecryptor.decrypt(""), getNetworkTypeName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DWebView webView = getWebView();
                if (webView != null) {
                    String url = StringDecryptor.decrypt("") + result.toString() + StringDecryptor.decrypt("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    /**
     * Removes whatever listener is stored; the field itself keeps its value.
     */
    @JavascriptInterface
    public void unregisterNetworkStatusChangedListener(JSONObject data) {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    @JavascriptInterface
    public void pullToRefresh(final JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.pullToRefresh();
                }
            }
        }, false);
    }

    /**
     * Uses post() where the similar page calls use runOnUiThread(); either way, page.reload() is
     * handed to UiThreadHelper.
     */
    @JavascriptInterface
    public void reload(JSONObject data) throws JSONException {
        UiThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.reload();
                }
            }
        });
    }

    /**
     * Marks the stored phone speed task as shown, defaulting to true when the key is absent, and
     * saves it back. With no task or no task value nothing changes, and errors are only logged.
     */
    @JavascriptInterface
    public void finishTask(JSONObject data) {
        try {
            HomeDataBean.PhoneSpeedTask phoneSpeedTask = CommonSettingConfig.getInstance().getPhoneSpeedTask();
            if (phoneSpeedTask != null) {
                HomeDataBean.PhoneSpeedTask.PhoneSpeedTaskValue phoneSpeedTaskValue = phoneSpeedTask.getPhoneSpeedTaskValue();
                if (phoneSpeedTaskValue != null) {
                    phoneSpeedTaskValue.setShowEd(data.optBoolean(StringDecryptor.decrypt(""),true));
                    CommonSettingConfig.getInstance().savePhoneSpeedTask(phoneSpeedTask);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from a false flag and adds the task's id and title when a task exists. While the task
     * value has not been shown, one more field holds the inverse of isHarvest. The reply is sent
     * only if building the JSON succeeds.
     */
    @JavascriptInterface
    public void hasFinishTask(JSONObject data, CompletionHandler<String> cb) {
        JSONObject jsonObject = new JSONObject();
        try {
            HomeDataBean.PhoneSpeedTask phoneSpeedTask = CommonSettingConfig.getInstance().getPhoneSpeedTask();
            jsonObject.put(StringDecryptor.decrypt(""), false);
            if (phoneSpeedTask != null) {
                JSONObject taskJson = new JSONObject();
                taskJson.put(StringDecryptor.decrypt(""), phoneSpeedTask.getId());
                taskJson.put(StringDecryptor.decrypt(""), phoneSpeedTask.getTitle());
                jsonObject.put(StringDecryptor.decrypt(""), taskJson);
                HomeDataBean.PhoneSpeedTask.PhoneSpeedTaskValue phoneSpeedTaskValue = phoneSpeedTask.getPhoneSpeedTaskValue();
                if (phoneSpeedTaskValue != null && !phoneSpeedTaskValue.isShowEd()) {
                    jsonObject.put(StringDecryptor.decrypt(""), !phoneSpeedTaskValue.isHarvest());
                }
            }
            cb.complete(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the bridge destroyed first, so runnables already queued for the UI thread bail out. It
     * then drops the WebView reference and the context and releases every ad worker
     * asynchronously. The maps are set to null rather than cleared, and the ad callbacks test for
     * that. pageRef and the network listener are left as they are.
     */
    public void destroy() {
        destroyed = true;
        webViewRef = null;
        context = null;
        if (adWorkers != null) {
            for (AdWorker adWorker : adWorkers.values()) {
                if (adWorker != null) {
                    adWorker.releaseAsync();
                }
            }
            adWorkers = null;
        }
        adLoadedStates = null;
        tipView = null;
        if (bannerAdWorkers != null) {
            for (AdWorker adWorker : bannerAdWorkers.values()) {
                if (adWorker != null) {
                    adWorker.releaseAsync();
                }
            }
            bannerAdWorkers = null;
        }
        bannerLoadedStates = null;
        bannerLayoutParams = null;
        bannerLayoutListener = null;
    }

    @JavascriptInterface
    public void showAdDialog(JSONObject data, CompletionHandler<String> cb) {
    }

    @JavascriptInterface
    public void preloadAdDialog(JSONObject data) throws JSONException {
    }

    @JavascriptInterface
    public void closeAdDialog(JSONObject data) {
    }

    /**
     * Records an analytics action, then shows a toast when deactivation is unavailable or opens
     * the deactivation page from the host activity.
     */
    @JavascriptInterface
    public void deactivatingAccount(JSONObject data, CompletionHandler<String> cb) {
        PageEventTracker.trackAction(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (AdSdkManager.isDeactivationUnavailable()) {
            ToastUtils.showShort(StringDecryptor.decrypt(""));
        } else {
            AdSdkManager.openDeactivateAccountPage(getActivity());
        }
    }

    /**
     * Records the event and opens the feedback screen from the host activity; the callback is not
     * completed.
     */
    @JavascriptInterface
    public void userFeedback(JSONObject data, CompletionHandler<String> cb) {
        PageEventTracker.trackEvent(StringDecryptor.decrypt(""));
        FunctionEntrance.launchUserFeedBackActivity(getActivity());
    }

    /**
     * Tracks the tap, then asks the host to load its ad only when the activity is a
     * CommonWebViewActivity. Other hosts just record the event.
     */
    @JavascriptInterface
    public void seeFreeVideo(JSONObject data, CompletionHandler<String> cb) {
        AnalyticsUtil.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Activity activity = getActivity();
        if (activity != null && activity instanceof CommonWebViewActivity) {
            ((CommonWebViewActivity) activity).loadAd();
        }
    }

    /**
     * Replies true when IntentNavigator reports that the browser opened and false otherwise. Only
     * a JSON failure leaves the result without a value.
     */
    @JavascriptInterface
    public void openByBrowser(JSONObject data, CompletionHandler<String> cb) {
        String uri = data.optString(StringDecryptor.decrypt(""));
        JSONObject result = new JSONObject();
        try {
            if (IntentNavigator.openBrowser(context, uri)) {
                result.put( StringDecryptor.decrypt(""), true);
            }else {
                result.put(StringDecryptor.decrypt(""), false);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        cb.complete(result.toString());
    }

    /**
     * Null data or an empty path returns without navigating or replying. The JSON is mapped onto
     * ResultPageBean, and navigateToPage() runs on the UI thread.
     */
    @JavascriptInterface
    public void arouterJump(JSONObject data, CompletionHandler<String> cb) {
        if (data == null) {
            StringDecryptor.decrypt("");
            return;
        }
        ResultPageBean page = JsonUtils.fromJson(data.toString(), ResultPageBean.class);
        if (TextUtils.isEmpty(page.getPath())) {
            StringDecryptor.decrypt("");
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                navigateToPage(page);
            }
        });
    }

    /**
     * One specific route gets every extra from the bean and replaces the current page. Any other
     * path is parsed as a URI and opened with no extras.
     */
    private void navigateToPage(ResultPageBean page) {
        if (page.getPath().equals(StringDecryptor.decrypt(""))) {
            if (getActivity() == null) {
                return;
            }
            // finish() only schedules the close, so getActivity() still returns the same activity
            // for the navigation call that follows.
            getActivity().finish();
            ARouter.getInstance()
                    .build(page.getPath())
                    .withInt(StringDecryptor.decrypt(""), page.getType())
                    .withString(StringDecryptor.decrypt(""), page.getTip())
                    .withString(StringDecryptor.decrypt(""), page.getWhere())
                    .withString(StringDecryptor.decrypt(""), page.getTitle())
                    .withString(StringDecryptor.decrypt(""), page.getDesc())
                    .withString(StringDecryptor.decrypt(""), page.getContent())
                    .withBoolean(StringDecryptor.decrypt(""), page.isFinishCurrentPage())
                    .navigation(getActivity());
        } else {
            ARouter.getInstance()
                    .build(Uri.parse(page.getPath()))
                    .navigation();
        }
    }

    /**
     * Appends the page's JSON text to a fixed route prefix and opens the resulting URI through
     * ARouter, so the target page reads its data from that URI.
     */
    @JavascriptInterface
    public void showSharePage(JSONObject data) {
        String shareUrl = StringDecryptor.decrypt("") + data.toString();
        ARouter.getInstance()
                .build(Uri.parse(shareUrl))
                .navigation();
    }

    @JavascriptInterface
    public void openWheelPage(JSONObject data, CompletionHandler<String> cb) throws JSONException {
    }

    /**
     * Reads the phone number from SIM info and replies with it. Any failure is logged and leaves
     * the callback uncompleted.
     */
    @JavascriptInterface
    public void getSimPhoneNumber(JSONObject data, CompletionHandler<String> cb) {
        try {
            String phone = WifiHelper.getPhoneNumber(ApiConfig.getSimInfo());

            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(""), phone);

            cb.complete(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The agreement, privacy security and policy pages open through FunctionEntrance with the
     * stored context, and none of the three completes its callback.
     */
    @JavascriptInterface
    public void openUserAgreement(JSONObject data, CompletionHandler<String> cb) {
        PageEventTracker.trackEvent(StringDecryptor.decrypt(""));
        FunctionEntrance.launchAgreementPage(context);
    }

    @JavascriptInterface
    public void openPrivacySecurityPage(JSONObject data, CompletionHandler<String> cb) {
        FunctionEntrance.launchSettingActivity(context, new SettingBean());
    }

    @JavascriptInterface
    public void openPrivacyPage(JSONObject data, CompletionHandler<String> cb) {
        FunctionEntrance.launchPolicyPage(context);
    }

    /**
     * Shows the page's loading view on the UI thread; hideLoadingPage() below mirrors it.
     */
    @JavascriptInterface
    public void showLoadingPage(JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.showLoadingPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideLoadingPage(JSONObject data) throws JSONException {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.hideLoadingPage();
                }
            }
        }, false);
    }

    /**
     * Passes the start source string to AdSdkManager as its channel. A missing key passes an empty
     * string.
     */
    @JavascriptInterface
    public void setSceneSdkStartFrom(JSONObject data) throws JSONException {
        AdSdkManager.setChannel(data.optString(StringDecryptor.decrypt("")));
    }

    /**
     * Names the file after the current time in milliseconds inside the image directory. When the
     * source URL ends with the tested suffix, the file gets that suffix and PNG compression;
     * otherwise it gets the default suffix and JPEG. The logged flag goes to AssetReader.saveImage
     * unchanged, and the method returns early once the context is cleared.
     */
    public final void saveBitmap(Bitmap bmp, String image_url, boolean logged) {
        if (context == null) {
            return;
        }
        String name = "" + System.currentTimeMillis();
        String file_url = PathConstants.imageDir + File.separator + name;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        if (image_url.endsWith(StringDecryptor.decrypt(""))) {
            file_url += StringDecryptor.decrypt("");
            compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            file_url += StringDecryptor.decrypt("");
        }
        String fileName = file_url;
        AssetReader.saveImage(context, bmp, logged, fileName, name, compressFormat);
    }

    @JavascriptInterface
    public boolean isHideAllAd(JSONObject data) {
        return CommonSettingConfig.getInstance().isHideAllAd();
    }

    /**
     * Null data or an empty package name returns without replying; otherwise the reply carries 1
     * or 0.
     */
    @JavascriptInterface
    public void isAppInstall(JSONObject data, CompletionHandler<String> cb) throws JSONException {
        if (data == null) {
            return;
        }
        final String packageName = data.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        boolean on = ApiConfig.isAppInstalled(context, packageName);
        JSONObject result = new JSONObject();
        result.put( StringDecryptor.decrypt(""), on ? 1 : 0);
        cb.complete(result.toString());
    }

    @JavascriptInterface
    public void getContactsList(JSONObject data, CompletionHandler<String> cb) throws JSONException {
    }

    @JavascriptInterface
    public void pullUpSystemContactsSelectPhone(JSONObject data, CompletionHandler<String> cb) {
    }

    @JavascriptInterface
    public void getTopUsageAppList(JSONObject data, CompletionHandler<String> cb) {
    }

    /**
     * Synchronous. Returns an empty string when there is no live activity or the device is not on
     * Wi-Fi, a fixed placeholder when Wi-Fi is on but not connected, and the network name
     * otherwise.
     */
    @JavascriptInterface
    public String getWifiName(JSONObject data) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return "";
        }
        if (WifiHelper.isWifi(getActivity())) {
            if (WifiHelper.isWifiConnected(getActivity())) {
                return WifiHelper.getWifiName(getActivity());
            } else {
                return StringDecryptor.decrypt("");
            }
        } else {
            return "";
        }
    }

    /**
     * Same shape as the enable calls near the top: null data is ignored, the flag defaults to
     * false, and the page container is switched on the UI thread.
     */
    @JavascriptInterface
    public void enableUploadAdSdkStatistic(final JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        final boolean enable = data.optBoolean(StringDecryptor.decrypt(""), false);
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer page = getPage();
                if (page != null) {
                    page.enableUploadAdSdkStatistic(enable);
                }
            }
        }, false);
    }

    /**
     * Stamps the caller's object with the current time, compresses its JSON text, and returns it
     * as single-line Base64. The timestamp is written into the passed object itself.
     */
    @JavascriptInterface
    public String saveDateForCompress(JSONObject data) {
        try {
            data.put(StringDecryptor.decrypt(""), System.currentTimeMillis());
            // getBytes() uses the platform default charset, which is UTF-8 on Android. The result
            // is encoded with NO_WRAP, so it contains no line breaks.
            byte[] compressed = DataCompressor.compress(data.toString().getBytes(), 3);
            return new String(Base64.encode(compressed, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, the plain JSON text is returned uncompressed; it includes the
            // timestamp if that was added before the error.
            return data.toString();
        }
    }
}
