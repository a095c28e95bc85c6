package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.xm.ark.adcore.core.AppInstallReceiver;
import com.xm.ark.adcore.core.MdidInfo;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.global.IProcess;
import com.obraren.sceneadsdk.adcore.oaid.OaidHelper;
import com.xm.ark.adcore.utils.ap.SignatureCheckUtil;
import com.xm.ark.adcore.web.WebMessageData;
import com.xm.ark.adcore.web.WebMessageEvent;
import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.log.LogConfigE;
import com.obraren.sceneadsdk.base.log.LogManagement;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.logout.LogoutUiStyle;
import com.xm.ark.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.SecureVerifier;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;
import com.xm.ark.base.sdk.SceneStatusUtils;
import com.xm.ark.base.services.IAliLoginService;
import com.xm.ark.base.services.IInnerBuyService;
import com.xm.ark.base.services.IJPushService;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.IWeChatService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.obraren.sceneadsdk.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.sceneadsdk.base.wx.IWxLoginResultCallback;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.obraren.sceneadsdk.encode.AESUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;
import com.xm.ark.sensorsdata.StatisticsDataAUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSdkManager {
    public static MdidInfo deviceInfo = new MdidInfo();
    public static String pendingChannel = null;
    public static final LoginWaiter loginWaiter = new LoginWaiter(2);
    public static final CountDownLatch loginLatch = new CountDownLatch(1);

    public interface OnReady {
        void onReady();
    }

    public interface OnAction {
        void onAction();
    }

    public static void initImei() {
        if (!adParams.isNeedRequestIMEI()) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        ImeiFetcher.getInstance().fetch(appContext);
    }

    public static void flushPendingChannel() {
        if (!TextUtils.isEmpty(pendingChannel)) {
            setActivityChannel(pendingChannel);
            pendingChannel = null;
        }
    }

    public static void requestSplash(Activity activity, SplashCallback cb) {
        if (!isPendingInit() && !isInitialized()) {
            StringDecryptor.decrypt("");
        }
        SplashState.set(0);
        SplashManager.getInstance().load(cb);
    }

    @Deprecated
    public static boolean isReadyForReward() {
        if (!isPendingInit() && !isInitialized()) {
            StringDecryptor.decrypt("");
            return false;
        }
        return PermissionChecker.getInstance(appContext).isGranted();
    }

    public static String buildHeadJson(Context context) {
        JSONObject head = NetSeverUtils.getPheadJson(context);
        try {
            final long ntp = System.currentTimeMillis();
            head.put(StringDecryptor.decrypt(""), ntp);
            String verify = EncodeUtils.buildSignature(head);
            head.put(StringDecryptor.decrypt(""), verify);
            SecureVerifier.SecureVerifyAdHead(head);
        } catch (JSONException e) {
        }
        return head.toString();
    }

    public static void triggerXmossRequest() {
        if (adParams != null) {
            if (adParams.getRequestXmossHandler() != null) {
                adParams.getRequestXmossHandler().requestXmoss();
            }
        }
    }

    public static void initGameSdk() {
        String packageName = appContext.getPackageName();
        String suffix = StringDecryptor.decrypt("");
        String pkg = packageName + suffix;
        String current = getCurrentProcessName();
        boolean isMainProcess = current.equals(packageName) || current.startsWith(pkg);
        if (isMainProcess) {
            String tag = StringDecryptor.decrypt("") + current;
        } else {
            String tag = StringDecryptor.decrypt("") + current;
            return;
        }
        GameSdkInitializer initializer = null;
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt(""));
            initializer = (GameSdkInitializer) clazz.newInstance();
        } catch (Exception e) {
            String tag = StringDecryptor.decrypt("");
        }
        if (initializer != null) {
            initializer.init(appContext);
        }
    }

    public static String getDeviceId(Context cxt) {
        String id = getDeviceInfo().getDeviceid();
        if (TextUtils.isEmpty(id)) id = Machine.getAndroidId(cxt);
        return id;
    }

    @MainThread
    public static void init(Application app, SceneAdParams params) {
        if (sdkInitialized) {
            return;
        }
        if (params.isDebug()) {
            String ch = params.getChannel();
            if (!TextUtils.isEmpty(ch)) {
                // fails fast in debug builds when the channel is not numeric
                Integer.parseInt(ch);
            }
        }
        Utils.init(app);
        appContext = app;
        LogUtils.setDebug(params.isDebug());
        adParams = params;
        BaseApplicationProxy.init(app);
        ContextHolder.setContext(app);

        SystemClock.currentThreadTimeMillis();

        initShumeng(appContext, params);

        if (!isMainProcessApp(app)) {
            return;
        }

        disableHiddenApiChecks();

        PrivacyJudgeManager.getInstance().init();

        Machine.initUserAgent(appContext);
        // 如果非pending状态，则直接初始化模块
        if (!pendingInit) {
            initSdkModules();
        }

        AdConfigManager.getInstance().refreshConfig();

        if (innerManager == null) {
            innerManager = new InnerManager();
        }
        innerManager.init(appContext, params);

        if (!TextUtils.isEmpty(params.getCsjAppId())) {
            params.setAppKeysByAdSource(StringDecryptor.decrypt(""), params.getCsjAppId());
        }
        if (!TextUtils.isEmpty(params.getGdtAppId())) {
            params.setAppKeysByAdSource(StringDecryptor.decrypt(""), params.getGdtAppId());
        }
        if (!TextUtils.isEmpty(params.getKuaiShouAppId())) {
            params.setAppKeysByAdSource(StringDecryptor.decrypt(""), params.getKuaiShouAppId());
        }
        if (!TextUtils.isEmpty(params.getMobvistaAppId())
                || !TextUtils.isEmpty(params.getMobvistaAppKey())
        ) {
            params.setAppKeysByAdSource(StringDecryptor.decrypt(""), params.getMobvistaAppId(), params.getMobvistaAppKey());
        }

        ImageOptionUtils.initImageLoaderConfig(appContext);
        LocalCacheManager.init(params);

        sdkInitialized = true;
        pendingInit = false;

        if (isMainProcess(appContext)) {
            EventReporter.getInstance(app).flush();
            initInBackground(app);
        }
        if (params.getMaxAdCacheMinute() >= 0) {
            AdCacheManager.getInstance().setCacheExpireMinutes(params.getMaxAdCacheMinute());
        }

        //初始化穿山甲游戏sdk
        if (!TextUtils.isEmpty(params.getCsjGameAppId())) {
            initGameSdk();
        } else {
            String tag = StringDecryptor.decrypt("");
        }

        flushPendingChannel();
        AdPreloader.getInstance().preload();

        if (isDebug2()) {
            ReportManager.getInstance().start(app);
        }

        new AppStarter().start(app);
    }

    public static Application getAppContext() {
        return appContext != null ? appContext : Utils.getApp();
    }

    public static void openUrl(Context context, String deeplink) {
        PushDispatcher.handlePushPayload(context, deeplink);
    }

    public static boolean isHandlerReady() {
        if (handler != null) {
            handler.handle();
            return true;
        }
        return false;
    }

    public static void addAdListener(PrejudgeCallback listener) {
        PrivacyJudgeManager.getInstance().addPrejudgeCallback(listener, false);
    }

    public static void registerCallback(int key, ResultCallback cb) {
        PrivacyJudgeManager.getInstance().addCallback(key, cb);
    }

    public static String encryptValue(String text) {
        return TextFormatter.formatText(text);
    }

    public static void setActivityChannel(String c) {
        if (!sdkInitialized) {
            pendingChannel = c;
            return;
        }
        checkInitialized();
        if (TextUtils.isEmpty(c)) {
            return;
        }
        if (adParams != null) adParams.setActivityChannel(c);
        ChannelTracker.getInstance(appContext).set(c);
    }

    public static String getActivityChannel() {
        if (adParams != null) {
            return adParams.getActivityChannel();
        }
        return "";
    }

    public static SceneAdParams getAdParams() {
        return adParams;
    }

    public static SceneAdParams getParams() {
        return adParams;
    }

    public static Activity getTopActivity() {
        return TopActivityTracker.getTopActivity();
    }

    public static String getWxAppId() {
        return adParams.getWxAppId();
    }

    public static void openAppPage(Activity context) {
        if (!isInitialized()) {
            StringDecryptor.decrypt("");
            return;
        }
        try {
            JSONObject push = new JSONObject();
            push.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            JSONObject payload = new JSONObject();
            payload.put(StringDecryptor.decrypt(""),
                    NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + com.blankj.utilcode.util.AppUtils.getAppName());
            payload.put(StringDecryptor.decrypt(""), true);
            push.put(StringDecryptor.decrypt(""), payload);
            PushDispatcher.handlePushPayload(context, push.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasUserIdentify() {
        return !TextUtils.isEmpty(adParams.getUserIdentify());
    }

    public static String getUserIdentify() {
        return adParams.getUserIdentify();
    }

    public static String getPrdid() {
        if (adParams != null) {
            return adParams.getPrdid();
        }
        return "";
    }

    public static MdidInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static MdidInfo setOaid(String oaid) {
        deviceInfo.setOaid(oaid);
        return deviceInfo;
    }

    public static MdidInfo setDeviceId(String deviceid) {
        deviceInfo.setDeviceid(deviceid);
        return deviceInfo;
    }

    public static MdidInfo setCdid(String cdid) {
        deviceInfo.setCdid(cdid);
        return deviceInfo;
    }

    public static void setMessageEnabled(boolean enabled) {
        FlagManager.getInstance().setMessageEnabled(enabled);
    }

    public static boolean isInitialized() {
        return sdkInitialized;
    }

    public static Application getApplication() {
        return appContext;
    }

    public static boolean isDebug2() {
        if (adParams == null) return false;
        return adParams.isDebug();
    }

    public static void postEvent(String key, String message) {
        EventBusHelper.getInstance().post(new WebMessageEvent(0, new WebMessageData(key, message)));
    }

    public static void trackEvent(String name, JSONObject params) {
        if (!isPendingInit() && !isInitialized()) {
            StringDecryptor.decrypt("");
            return;
        }
        EventReporter.getInstance(appContext).report(name, params);
    }

    public static void recordEvent(String key, long duration) {
        EventReporter.getInstance(appContext).recordDuration(key, duration);
    }

    public static void setUserIdentity(String identity) {
        EventReporter.getInstance(appContext).setUserIdentity(identity);
    }

    public static InnerManager getInnerManager() {
        return innerManager;
    }

    public static void gotoLogin() {
        checkInitialized();
        adParams.getGotoLoginHandler().gotoLogin();
    }

    public static void initInBackground(final Application app) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            AdConfigManager.getInstance(app).refresh(null);

            if (adParams != null && adParams.isNeedInitOaid()) {
                initOaid();
            }

            if (adParams != null && adParams.isNeedRequestIMEI()) {
                initImei();
            }

            if (adParams != null) {
                loginUser();
            }

            if (adParams != null && !TextUtils.isEmpty(adParams.getShumeiAppId())) {
                DeviceIdManager.getInstance().init(app, adParams.getShumeiAppId());
            }

            WorkerTasks.runTasks();
        });
    }

    public static void loginAli(Activity act, IAliCallback cb) {
        IAliLoginService service = ModuleService.getService(IAliLoginService.class);
        service.callAliLoginAuthorize(act, cb);
    }

    public static IWxCallback wxCallback;

    public static IWxCallback getWxCallback() {
        return wxCallback;
    }

    public static void loginWx(Context act, IWxCallback cb) {
        IWeChatService service = ModuleService.getService(IWeChatService.class);
        service.callWxLoginAuthorize(act, 1, cb);
    }

    public static IWxLoginResultCallback wxLoginCallback;

    public static IWxLoginResultCallback getWxLoginCallback() {
        return AdSdkManager.wxLoginCallback;
    }

    public static void initSdkModules() {
        Utils.init(appContext);

        MMKV.initialize(appContext);
        if (isDebug2()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }

        ModuleService.init(appContext);
        ModuleService.register(com.obraren.sceneadsdk.base.services.IModuleSceneAdService.class, new SceneAdServiceImpl());
        ModuleService.register(IUserService.class, new UserServiceImpl());
        ModuleService.register(IInnerBuyService.class, new IInnerBuyService.EmptyService());

        LogConfigE[] logCfg = adParams.getLogConfig();
        if (logCfg == null) {
            logCfg = LogConfigProvider.getConfigs();
            LogManagement.getInstance().initEnableLog(logCfg);
        } else {
            LogManagement.getInstance().initEnableLog(logCfg);
        }

        boolean mainProcess = isMainProcess(appContext);
        if (mainProcess) {
            TopActivityTracker mTracker = new TopActivityTracker(adParams);
            appContext.registerActivityLifecycleCallbacks(mTracker);
        }
        EventReporter.getInstance(appContext).startReporting();

        if (mainProcess) {
            if (adParams != null && adParams.isEnableInnerTrack()) {
                appContext.registerActivityLifecycleCallbacks(new InnerTrackCallbacks());
                StatisticsDataAUtils.init();
                StatisticsDataAUtils.enable();
            }
        }


        if (adParams != null) {
            DebugSwitch.enabled = adParams.isDebug();

            FlagManager.getInstance().setFlags(adParams.getFlags());
        }

        ProcessInitializer.init(appContext);

        AdConfigManager.getInstance().start();

        PrivacyCategoryHelper.setCategory(adParams.getPrivacyCategory());
    }

    public static void setChannel(String c) {
        channel = c;
    }

    public static String channel;

    public static String getChannel() {
        return channel;
    }

    public static String getAppChannel() {
        return resolveChannel(appContext);
    }

    public static boolean isLoginCheckOk() {
        return PrivacyManager.getInstance().isAgreed();
    }

    public static boolean isOaidReady() {
        return oaidReady;
    }

    public static void openLuckyWheel(String articleId, SceneAdPath path) {
        checkInitialized();
        ISupportService service = ModuleService.getService(ISupportService.class);
        service.openWheel(articleId, path);
    }

    public static void showWinningDialogByKey(String key, @NonNull SceneAdPath adPath) {
        ISupportService service = ModuleService.getService(ISupportService.class);
        service.showGeneralWinningDialog(key, adPath);
    }

    public static void showWinningDialogDefault(GeneralWinningDialogBean bean, @NonNull SceneAdPath adPath) {
        ISupportService service = ModuleService.getService(ISupportService.class);
        service.showGeneralWinningDialog(bean, adPath);
    }

    public static void showWinningDialog2(GeneralWinningDialogBean bean, @NonNull SceneAdPath adPath) {
        ISupportService service = ModuleService.getService(ISupportService.class);
        service.showGeneralWinningDialog2(bean, adPath);
    }

    public static void showSignInDialog(QzxSignInDialogBean bean, SceneAdPath path) {
        ISupportService service = ModuleService.getService(ISupportService.class);
        service.showQzxSignInDialog(bean, path);
    }

    public static void onActivityShown(Activity act) {
        PrivacyManager.getInstance().fetchRemoteConfig(act);
    }

    public static void onActivityPaused(Activity act) {
        PrivacyManager.getInstance().showBackPrivacyDialog(act);
    }

    public static void registerAdCallback(Activity act, PrivacyListener listener) {
        PrivacyManager.getInstance().checkPrivacy(act, listener);
    }

    public static void registerInstallReceiver() {
        if (!receiverRegistered) {
            AppInstallReceiver mInstallReceiver = new AppInstallReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecryptor.decrypt(""));
            intentFilter.addDataScheme(StringDecryptor.decrypt(""));
            intentFilter.setPriority(1000);
            appContext.registerReceiver(mInstallReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    public static void initOaid() {
        if (!adParams.isNeedInitOaid()) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        OaidHelper.getInstance(appContext).fetchOaid(appContext, new Runnable() {
            @Override
            public void run() {
                if (getInnerManager() != null) {
                    getInnerManager().setAdParams(getParams());
                }
            }
        });
    }

    public static void reportCode(int errorCode, String errorMessage) {
        // these codes are not forwarded to the judge manager
        if (errorCode == 5
                || errorCode == 6
                || errorCode == 7
                || errorCode == 10
                || errorCode == 10029
                || errorCode == 10030) {
        } else {
            PrivacyJudgeManager.getInstance().reportError(errorCode, errorMessage);
        }
    }

    public static void loginUser() {
        if (!PrivacyManager.getInstance().isAgreed()) return;
        IUserService service = ModuleService.getService(IUserService.class);
        service.loginByAdHead(new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                WxUserLoginResult result = (WxUserLoginResult) response;
                handleLoginResult(result);
            }

            public void handleLoginResult(WxUserLoginResult result) {
                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("") + result.toString();

                tag = StringDecryptor.decrypt("");
                msg = StringDecryptor.decrypt("") + result.toString();

                if (wxCallback != null) wxCallback.loginCallback(result);
                if (isInitialized()) {
                    IJPushService pushSrv = ModuleService.getService(IJPushService.class);
                    pushSrv.initJPush(AdSdkManager.getApplication(), AdSdkManager.getParams().isDebug());
                }
                if (getInnerManager() != null) {
                    getInnerManager().onLoginSuccess();
                }
                getLoginWaiter().signal(1);
                getLoginLatch().countDown();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("") + error.getMessage();
                if (wxCallback != null) wxCallback.loginCallback(null);
            }
        });
    }

    public static void initShumeng(Application app, SceneAdParams params) {
        final String shumengKey = params.getShuMengAppKey();
        if (TextUtils.isEmpty(shumengKey)) {
            ShumengInitListener listener = params.getShumengInitListener();
            if (null != listener) {
                listener.onResult(false, null);
            }
            StringDecryptor.decrypt("");
            return;
        }

        final SharePrefenceUtils sharePrefenceUtils = new SharePrefenceUtils(app, StringDecryptor.decrypt(""));
        String lastCdid = sharePrefenceUtils.getString(StringDecryptor.decrypt(""));
        Main.init(app, shumengKey);
        Main.setConfig(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Main.setConfig(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Main.getQueryID(app, params.getActivityChannel(), null, 1, str -> {
            // an id made only of zeros is treated as invalid
            boolean isLegal = true;
            char[] arr = !TextUtils.isEmpty(str) ? str.trim().toCharArray() : null;
            if (null == arr) {
                isLegal = false;
            } else {
                isLegal = false;
                for (char c : arr) {
                    if (c != '0') {
                        isLegal = true;
                        break;
                    }
                }
            }

            String tag = StringDecryptor.decrypt("");
            String msg = StringDecryptor.decrypt("") + str;

            if (!isLegal) {
                String tag2 = StringDecryptor.decrypt("");
                String msg2 = StringDecryptor.decrypt("");

                setCdid(null);
            } else {
                String tag2 = StringDecryptor.decrypt("");
                String msg2 = StringDecryptor.decrypt("");
                setCdid(str);

                EventReporter.getInstance(app).reportLaunch();
            }
            loginWaiter.signal(2);
            ShumengInitListener listener = params.getShumengInitListener();
            if (null != listener) {
                listener.onResult(isLegal, getDeviceInfo().getCdid());
            }
        });

        CommonCachedExecutors.runInThread(() -> {
            try {
                loginWaiter.await(20, TimeUnit.SECONDS);
            } catch (Exception e) {

                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("");
            }

            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getCdid())) {
                String tag2 = StringDecryptor.decrypt("");
                String msg2 = StringDecryptor.decrypt("");
                return;
            }
            final String currentCdid = deviceInfo.getCdid();
            if (currentCdid.equals(lastCdid)) {
                String tag2 = StringDecryptor.decrypt("");
                String msg2 = StringDecryptor.decrypt("");
                return;
            }
            String tag2 = StringDecryptor.decrypt("");
            String msg2 = StringDecryptor.decrypt("");
            ModuleService.getService(IUserService.class).updateUserCdid(currentCdid, response -> {
                sharePrefenceUtils.putString(StringDecryptor.decrypt(""), currentCdid);
                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("");
            }, volleyError -> {
                String tag = StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("") + volleyError.networkResponse;
            });
        });
    }

    public static void prefetchAds() {
        if (!isInitialized()) {
            String tag = StringDecryptor.decrypt("");
            return;
        }
        DelayedTasks.getInstance().run();
    }

    public static String resolveChannel(Context context) {
        String result = null;
        if (adParams != null) {
            result = adParams.getChannel();
        }
        if (context != null) {
            if (isDebug2()) {
                String c = PreferenceHelper.getInstance().getString(StringDecryptor.decrypt(""), null);
                if (c != null) {
                    result = c;
                }
            }
            if (TextUtils.isEmpty(result)) {
                result = ChannelResolver.getChannelFromContext(context);
            }
        }
        if (TextUtils.isEmpty(result)) {
            result = StringDecryptor.decrypt("");
        }
        return result;
    }

    public static String loadProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            processName = AppUtils.getCurProcessName(context);
        }
        return processName;
    }

    public static String getCurrentProcessName() {
        return AdSdkManager.loadProcessName(appContext);
    }

    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(getCurrentProcessName(), context.getPackageName());
    }

    public static boolean isMainProcessApp(Application app) {
        boolean mainProcess = true;
        try {
            String processName = getCurrentProcessName();
            if (null != processName) {
                processName = processName.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                if (IProcess.EXCLUDED_PROCESSES.contains(processName)) {
                    mainProcess = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainProcess;
    }

    public static void checkInitialized() {
        if (sdkInitialized) {
            return;
        }
        throw new RuntimeException(StringDecryptor.decrypt(""));
    }

    public static void initNativeAd() {
        AdConfigManager.getInstance(getAppContext()).refresh(null);
    }

    public static AdHandler handler;

    public static AdHandler getHandler() {
        return handler;
    }

    public static InnerManager innerManager;

    public static LoginWaiter getLoginWaiter() {
        return loginWaiter;
    }

    public static CountDownLatch getLoginLatch() {
        return loginLatch;
    }

    public static void startWorker() {
        TaskScheduler.getInstance().start();
    }

    public static boolean checkNature(PrejudgeNatureBean bean) {
        return PrivacyManager.getInstance().resolveNature(bean);
    }

    public static boolean checkSignature(String signature) {
        return SignatureCheckUtil.checkSignature(appContext, signature);
    }

    public static String getCommonStatusJson(Context context) {
        return SceneStatusUtils.getCommonStatusJson(context);
    }

    public static FunctionInnerBuy getInnerBuy() {
        if (sdkInitialized) {
            IInnerBuyService service = ModuleService.getService(IInnerBuyService.class);
            if (service != null) {
                return service;
            }
        }
        return new IInnerBuyService.EmptyService();
    }

    public static void initSimple(Application application, boolean agreePrivacy) {
        initWithFlags(application, agreePrivacy, true);
    }

    public static void initWithFlags(Application application, boolean advertise, boolean oaid) {
        appContext = application;
        PrivacyManager.getInstance().setAgreed(advertise, oaid);
    }

    @MainThread
    public static void initDelayed(Application app, SceneAdParams params) {
        appContext = app;
        if (!isMainProcessApp(app)) {
            return;
        }
        adParams = params;
        LogUtils.setDebug(params.isDebug());
        BaseApplicationProxy.init(app);
        PrivacyJudgeManager.getInstance().init();
        if (!MdidHelper.isReady()) {
            Machine.initUserAgent(appContext);
        }
        if (!sdkInitialized) {
            pendingInit = true;

            initSdkModules();
        }
        if (isMainProcess(appContext)) {
            if (params != null && params.isNeedInitOaid()) {
                initOaid();
            }

            if (params != null) {
                loginUser();
            }
        }
    }

    public static LogoutUiStyle getLogoutUiStyle() {
        if (adParams != null && !adParams.isExistsLoginModule()) {
            return LogoutUiStyle.InfoClear;
        }
        return LogoutUiStyle.Default;
    }

    public static boolean isDeactivationUnavailable() {
        return adParams == null || adParams.getLogoutHintActivity() == null;
    }

    public static void openDeactivateAccountPage(Activity activity) {
        LogoutHintActivity.logoutOperating(activity);
    }

    public static boolean isPendingInit() {
        return pendingInit;
    }

    public static JSONObject buildRequestHeader() {
        if (adParams != null && adParams.getRequestHeaderHandler() != null) {
            JSONObject requestHeader = adParams.getRequestHeaderHandler().getRequestHeader();
            String android_id = Machine.getAndroidId(appContext);
            try {
                if (!requestHeader.has(StringDecryptor.decrypt(""))) {
                    String encodeDeviceId = !TextUtils.isEmpty(android_id) ? EncodeUtils.encodeDeviceId(android_id) : "";
                    requestHeader.put(StringDecryptor.decrypt(""), encodeDeviceId);
                }
                if (!requestHeader.has(StringDecryptor.decrypt(""))) {
                    String encrypt = !TextUtils.isEmpty(android_id) ? AESUtils.encrypt(android_id) : "";
                    requestHeader.put(StringDecryptor.decrypt(""), encrypt);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return requestHeader;
        }
        JSONObject header = new JSONObject();
        try {
            String android_id = Machine.getAndroidId(appContext);
            String prdId = adParams.getPrdid();

            header.put(StringDecryptor.decrypt(""), prdId);
            header.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            try {
                String encrypt = !TextUtils.isEmpty(android_id) ? AESUtils.encrypt(android_id) : "";
                header.put(StringDecryptor.decrypt(""), encrypt);
                String encodeDeviceId = !TextUtils.isEmpty(android_id) ? EncodeUtils.encodeDeviceId(android_id) : "";
                header.put(StringDecryptor.decrypt(""), encodeDeviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return header;
    }

    public static boolean hasNetwork() {
        return getNetMode() != 1;
    }

    public static int getNetMode() {
        int mode = 1;
        if (adParams != null) {
            mode = adParams.getNetMode();
        }
        return mode;
    }

    public static String signBody(@NonNull String body) {
        return EncodeUtils.signRequestBody(body);
    }

    public static void disableHiddenApiChecks() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt(""));
            clazz.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cVMRuntime = Class.forName(StringDecryptor.decrypt(""));
            Method getRuntime = cVMRuntime.getDeclaredMethod(StringDecryptor.decrypt(""));
            getRuntime.setAccessible(true);
            Object newRuntime = getRuntime.invoke(null);
            Field field = cVMRuntime.getDeclaredField(StringDecryptor.decrypt(""));
            field.setAccessible(true);
            field.setBoolean(newRuntime, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Application appContext;
    public static SceneAdParams adParams;
    public static boolean sdkInitialized = false;
    public static boolean receiverRegistered = false;
    public static boolean pendingInit = false;
    public static String processName;
    public static boolean oaidReady = false;
}
