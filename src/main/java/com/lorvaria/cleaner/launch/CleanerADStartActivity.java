/*
 * Runs the splash screen. It fills routed fields from the launching intent, sets up a transparent
 * window and the startup view, and records launch timing. It then starts mAbstractStartActivity,
 * whose audit result comes back through doSomethingAfterAuditRequest. That method decides whether
 * ads load and posts gotoUserAbProgress, which exits in review mode, shows the startup ad, or
 * first asks for a wallpaper whose result, real or simulated by WallpaperDetector, returns through
 * onActivityResult. When the startup view calls finishAd, exit runs once, guarded by mHasExit, and
 * opens a widget or notification target, an ARouter route, or HomeActivity.
 */
package com.lorvaria.cleaner.launch;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.defianttech.diskdiggerpro.R;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;
import com.lorvaria.cleaner.module.launchad.StartupView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.notification.NotificationActionReceiver;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetBoostBattery2X1;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Pair;

import unnamed.TraceTimer;
import unnamed.BatteryBoostWidget;
import unnamed.IntentNavigator;
import unnamed.AdGate;
import unnamed.AppPrefs;
import unnamed.AuditResultHandler;
import unnamed.AppIconLoader;
import unnamed.LaunchInitializer;
import unnamed.StartupFinishCallback;
import unnamed.AuditStateManager;
import unnamed.AdSdkManager;
import unnamed.ThreadPoolRunner;
import unnamed.AbstractStartActivity;
import unnamed.ActiveTimeRecorder;
import unnamed.EventBusHelper;
import unnamed.AnalyticsUtil;
import unnamed.LaunchTimeRecorder;
import unnamed.PageEventTracker;
import unnamed.ConfigPreloader;
import unnamed.PrefsStore;
import unnamed.StringDecryptor;
import unnamed.ConfigFetcher;
import unnamed.EventTracker;
import unnamed.BoostManager;
import unnamed.StartupFlags;
import unnamed.WallpaperGuideState;
import unnamed.WallpaperHelper;
import unnamed.TimeFormatter;
import unnamed.KeyValueStore;
import unnamed.WeixinAccountApi;
import unnamed.AppSettings;
import unnamed.StartAdController;
import unnamed.UserConfigManager;
import unnamed.NetworkUtil;
import unnamed.PullbackAdManager;
import unnamed.ReportValueMapper;
import unnamed.WidgetJumpHelper;

@Route(path = "/app/CleanerADStartActivity")
public class CleanerADStartActivity extends AppCompatActivity implements StartupFinishCallback {

    private static final long TIME_24_HOUR = 86400000L;
    private static final String INIT_MAIN_SERVICE_TASK = StringDecryptor.decrypt("");
    private static final String APP_START_LOG = StringDecryptor.decrypt("");
    private static final String DENIED_READ_PHONE_STATE = StringDecryptor.decrypt("");
    private static final String DENIED_READ_EXTERNAL_STORAGE = StringDecryptor.decrypt("");
    private HomeViewModel mViewModel;
    /**
     * Intent extra keys shared with senders of this activity. exit and initData read JUMP_TO and
     * JUMP_FROM as ints, with -1 meaning absent, and gotoHomeActivity forwards JUMP_DATA.
     */
    public static final String JUMP_TO = StringDecryptor.decrypt("");
    public static final String JUMP_FROM = StringDecryptor.decrypt("");
    public static final String JUMP_DATA = StringDecryptor.decrypt("");
    public static final String HOME_ACTION = StringDecryptor.decrypt("");

    /**
     * Filled by ARouter.inject in onCreate; exit routes to routeUri first and uses path only when
     * routeUri is null.
     */
    @Autowired(name = "routeUri")
    public Uri routeUri = null;

    @Autowired(name = "path")
    public String path = null;

    @Autowired(name = "from")
    public String from = null;

    @Autowired
    public String jumpData = null;
    private StartupView mStartupView;
    private boolean isWaitingOAID = false;
    private boolean toggleKey = true;
    /**
     * Set by the first exit call, so a later finishAd or review-mode call does not navigate a
     * second time.
     */
    private boolean mHasExit;
    /**
     * True when AdGate reports the app's first start; it picks which page id the wallpaper events
     * carry.
     */
    private boolean mIsFirst = true;
    private boolean isRegisterCleaner = false;
    private IAccountService accountProvider;
    /**
     * Used both for the real wallpaper request and for the result that WallpaperDetector
     * simulates, so onActivityResult handles the two alike.
     */
    public static final int REQUEST_CODE_SET_WALLPAPER = 1001;
    /**
     * Values expected in the JUMP_FROM extra; any other value, including the -1 default, sends
     * exit straight to HomeActivity.
     */
    public static final int JUMP_FROM_TYPE_NOTIFICATION = 1;
    public static final int JUMP_FROM_TYPE_WIDGET = 2;
    public static boolean isPullUpStarScreenAd = false;

    /**
     * Holds at most one polling thread per activity: detectSetLiveWallpaper starts it only while
     * this is null, and onDestroy interrupts and clears it.
     */
    public Thread detectWallpaperThread = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        overridePendingTransition(-1, -1);
        LaunchInitializer.initialize();
        NetworkUtil.update(this);

        mViewModel = new HomeViewModel(CommonApp.getInstance().getApp());

        CleanerSpUtil.INSTANCE.initialize();
        LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + toString());
        // setStatusBarColor needs API 21, so older versions fall back to the translucent status
        // flag. From API 21 on, the window draws its own bar backgrounds, with a transparent
        // status bar and translucent navigation.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_cleaner_start_normal);
        checkPullUpSuccess();
        mStartupView = findViewById(R.id.start_up_view);
        // Registers this activity as the StartupFinishCallback, so the view's finishAd call
        // reaches exit.
        mStartupView.setFinishCallback(this);

        mIsFirst = AdGate.isFirstStartApp(getApplication());
        PageEventTracker.setFirstLaunch(mIsFirst);

        StartupFlags.set(StringDecryptor.decrypt(""), true);

        AnalyticsUtil.trackLaunch(StringDecryptor.decrypt(""));
        TraceTimer.begin(StringDecryptor.decrypt(""));
        TraceTimer.begin(StringDecryptor.decrypt(""));
        TraceTimer.begin(StringDecryptor.decrypt(""));

        // Writes the current time only while the stored value is 0, so the time from the first
        // launch is kept on later launches.
        final long l = PrefsStore.getLong(StringDecryptor.decrypt(""));
        if (l == 0) {
            PrefsStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        }

        initData();
        AdSdkManager.startWorker();
        // Starts the audit step. Its onAuditResult callback forwards to
        // doSomethingAfterAuditRequest, which drives the rest of the startup flow.
        mAbstractStartActivity.start(this);
        PageEventTracker.trackStep(StringDecryptor.decrypt(""));
        recordTimeAndCount();

        getIntent();
        // Consumes a pending notification flag: when it is set, it is cleared and go-home is left
        // alone; otherwise go-home is turned on.
        if (NotificationActionReceiver.isNotificationShown) {
            NotificationActionReceiver.isNotificationShown = false;
        } else {
            AppPrefs.setGoHome(true);
        }

        Pair<String, String> microthrowInfo = TimeFormatter.INSTANCE.split(LaunchTimeRecorder.INSTANCE.getLaunchTime());
        Pair<String, String> adblockInfo = TimeFormatter.INSTANCE.split(ActiveTimeRecorder.INSTANCE.getTimeRecord().getFirst());
        AnalyticsUtil.reportTimes(microthrowInfo.getFirst() + microthrowInfo.getSecond(), adblockInfo.getFirst() + adblockInfo.getSecond());

        EventTracker.INSTANCE.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), microthrowInfo.getFirst() + microthrowInfo.getSecond(),
                StringDecryptor.decrypt(""), adblockInfo.getFirst() + adblockInfo.getSecond());
    }

    private void checkPullUpSuccess() {
        // Defaults to false when the launching intent lacks the extra, so only an explicit true
        // fires the tracking event.
        boolean pullupsuccess = getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);

        LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + pullupsuccess);
        if (pullupsuccess) {
            PageEventTracker.track(StringDecryptor.decrypt(""));
        }
    }

    /**
     * 检测用户设置壁纸的过程
     */
    private void detectSetLiveWallpaper() {
        // 只支持vivo
        if (!RomUtils.isVivo()) {
            return;
        }
        if (detectWallpaperThread == null) {
            detectWallpaperThread = new Thread(new WallpaperDetector());
            detectWallpaperThread.start();
        }
    }

    /**
     * 每秒检查一次动态壁纸是否已设置, 直到页面结束或线程被中断
     */
    public class WallpaperDetector implements Runnable {

        @Override
        public void run() {
            // Polls once a second. The loop ends when the activity is finishing or destroyed, or
            // once a live wallpaper of this package is active.
            while (true) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (Thread.interrupted()) {
                    return;
                }
                boolean isLiveWallpaperSet = WallpaperHelper.INSTANCE.isLiveWallpaperActive(CleanerADStartActivity.this, getPackageName());
                if (isLiveWallpaperSet) {
                    // Captures the outer activity so the posted task can call onActivityResult
                    // with REQUEST_CODE_SET_WALLPAPER and -1, which is Activity.RESULT_OK.
                    // onActivityResult checks only the request code.
                    final CleanerADStartActivity activity = CleanerADStartActivity.this;
                    //模仿调用setLiveWallpaper壁纸后的处理逻辑
                    ThreadPoolRunner.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.onActivityResult(CleanerADStartActivity.REQUEST_CODE_SET_WALLPAPER, -1, null);
                        }
                    });
                    LogUtils.log(StringDecryptor.decrypt(""));
                    return;
                } else {
                    LogUtils.log(StringDecryptor.decrypt(""));
                }
            }
        }
    }

    public void loadAd() {

    }

    private void recordTimeAndCount() {
    }

    @Override
    public void finishAd() {
        exit();
    }

    /**
     * Runs once the audit state is known. It decides whether ads load, refreshes remote config,
     * user config and tab data, then calls applyStoragePermission, which posts gotoUserAbProgress.
     * After that it reports the launch-time and active-time levels.
     */
    public void doSomethingAfterAuditRequest(boolean isAuditState) {
        String storedVersionDesc = AppSettings.getStoredText();
        boolean isAdSwitchStored = AppSettings.loadCachedFlag();
        AuditResultHandler.handle(this, storedVersionDesc, isAdSwitchStored);
        TraceTimer.end(StringDecryptor.decrypt(""));
        // Example: audit state false and cached flag false load the ad; if either is true, the
        // else branch unregisters the pullback receiver and disables the start ad controller.
        if (!isAuditState && !AppSettings.loadCachedFlag()) {
            loadAdEvent();
        } else {
            PullbackAdManager.getInstance().unregisterReceiver(this);
            StartAdController.INSTANCE.disable();
        }

        AdGate.setReviewModel(this, isAuditState);
        ConfigFetcher.INSTANCE.fetch();
        ConfigPreloader.INSTANCE.preload();

        String strArchiveId = isAuditState ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");

        // The user-info request runs only outside audit state. On success, the login field of the
        // JSON reply goes to AdGate; a Volley error is ignored.
        if (!isAuditState) {
            WeixinAccountApi.getInstance().requestUserInfo((JSONObject json) -> {
                AdGate.setLoginInfo(json.getString(StringDecryptor.decrypt("")));
            }, (VolleyError volleyError) -> {

            });
        }

        UserConfigManager.getInstance().fetch(result -> {

        });
        UserConfigManager.getInstance().refresh();

        if (isAuditState) {
            AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            AuditStateManager.INSTANCE.setEnabled(false);
        }

        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), strArchiveId);

        mViewModel.loadTabDataFromNet();

        applyStoragePermission();

        ReportValueMapper yuConverter = ReportValueMapper.INSTANCE;
        Pair<Integer, String> microthrowInfo = TimeFormatter.INSTANCE.toLevel(LaunchTimeRecorder.INSTANCE.getLaunchTime());
        AdSdkManager.reportCode(10328, yuConverter.mapLaunchTime(microthrowInfo));
        Pair<Integer, String> adblockInfo = TimeFormatter.INSTANCE.toLevel(ActiveTimeRecorder.INSTANCE.getTimeRecord().getFirst());
        AdSdkManager.reportCode(10329, yuConverter.mapActiveTime(adblockInfo));
    }

    /**
     * applyStoragePermission and applyLocationPermission only chain on to gotoUserAbProgress,
     * posted through ThreadPoolRunner; no permission is requested along this path.
     */
    private void applyStoragePermission() {
        applyLocationPermission();
    }

    private void applyLocationPermission() {
        ThreadPoolRunner.post(() -> runGotoUserAbProgress());
    }

    /**
     * Leaves the splash screen for its target. An intent carrying JUMP_TO skips routing: a
     * notification source starts HomeActivity only if needed, a widget source also opens the
     * widget target, and any other source opens HomeActivity. Otherwise an ARouter route from
     * routeUri or path is opened first, and HomeActivity is started after it in every case.
     */
    private void exit() {
        LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (mHasExit) {
            return;
        }
        mHasExit = true;
        TraceTimer.end(StringDecryptor.decrypt(""));
        StartupFlags.set(StringDecryptor.decrypt(""), true);
        PageEventTracker.trackStep(StringDecryptor.decrypt(""));

        NetworkUtil.update(this);

        AppPrefs.setStartFlag(false);
        AppPrefs.setGoHome(true);

        //根据是否从通知栏进来
        int jumpTo = getIntent().getIntExtra(JUMP_TO, -1);
        if (jumpTo != -1) {
            //不显示广告，直接进入
            LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            int jumpFrom = getIntent().getIntExtra(JUMP_FROM, -1);
            if (jumpFrom == JUMP_FROM_TYPE_NOTIFICATION) {
                checkHomeActivity();
            } else if (jumpFrom == JUMP_FROM_TYPE_WIDGET) {
                checkHomeActivity();
                WidgetJumpHelper.jump(this, jumpTo);
            } else {
                gotoHomeActivity(true);
            }
            // Closes the splash screen in every JUMP_TO branch, including when checkHomeActivity
            // found HomeActivity already in the stack and started nothing.
            finish();
        } else {

            //使用路由跳转
            if (this.routeUri != null) {
                LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + routeUri.toString());
                ARouter.getInstance().build(this.routeUri).navigation();
            } else if (this.path != null) {
                LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + this.path);
                ARouter.getInstance().build(this.path).navigation();
            }

            gotoHomeActivity(true);
        }
    }

    /**
     * Asks to pin the battery widget only outside review mode, when isConfigFstProgress is true,
     * the stored widget count is below 1 and the widget is not yet added. The count is raised
     * before the request, so a declined prompt is not repeated: for example, a count of 0 becomes
     * 1 and the next call is skipped.
     */
    private void addWidgetShortcutsIfNeeded() {
        int widgetNumber = AppPrefs.getSettingWidgetNumber();
        LogUtils.log(StringDecryptor.decrypt("") + AdGate.isReviewModel(this));
        LogUtils.log(StringDecryptor.decrypt("") + AppPrefs.isConfigFstProgress());
        LogUtils.log(StringDecryptor.decrypt("") + widgetNumber);
        LogUtils.log(StringDecryptor.decrypt("") + widgetNumber);
        LogUtils.log(StringDecryptor.decrypt("") + BatteryBoostWidget.INSTANCE.isWidgetAdded(this, WidgetBoostBattery2X1.class));
        if (!AdGate.isReviewModel(this) && AppPrefs.isConfigFstProgress() && widgetNumber < 1) {
            if (!BatteryBoostWidget.INSTANCE.isWidgetAdded(this, WidgetBoostBattery2X1.class)) {
                AppPrefs.setSettingWidgetNumber(widgetNumber + 1);
                EventTracker.INSTANCE.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                EventTracker.INSTANCE.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                addAppWidgetShortCuts(this, WidgetBoostBattery2X1.class);
                AnalyticsUtil.trackWithProperties(StringDecryptor.decrypt(""), null);
            }
        }
    }

    /**
     * Pinning a widget from the app needs API 26 (Build.VERSION_CODES.O), so older devices get
     * neither a request nor a stored result.
     */
    private void addAppWidgetShortCuts(Context context, Class widgetClass) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
            ComponentName myProvider = new ComponentName(context, widgetClass);
            Bundle extras = new Bundle();
            // 判断当前launcher是否支持添加到桌面小部件功能
            if (mAppWidgetManager != null && mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                KeyValueStore.putString(StringDecryptor.decrypt(""), "");
                // The callback PendingIntent is a broadcast to the widget class itself, with
                // request code 0 and FLAG_UPDATE_CURRENT, so repeated requests reuse one
                // PendingIntent and update its extras. The PushAutoTrackHelper calls wrap its
                // creation.
                Intent intent = new Intent(context, widgetClass);
                PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent pinnedShortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(pinnedShortcutCallbackIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, pinnedShortcutCallbackIntent);
            } else {
                // launcher不支持
                KeyValueStore.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        }
    }

    /**
     * Calls, through reflection, a method that takes a boolean, passing true. invoke with a null
     * receiver works only for a static method. Each reflective failure is printed and swallowed,
     * so showAd still reaches the startup view.
     */
    private void setsIsGetResult() {
        try {
            Class<?> adutilsServer = Class.forName(StringDecryptor.decrypt(""));
            Method setAuditGeted = adutilsServer.getDeclaredMethod(StringDecryptor.decrypt(""), boolean.class);
            setAuditGeted.setAccessible(true);
            setAuditGeted.invoke(null, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void preAd() {
        AppPrefs.isConfigFstProgress();
        AppPrefs.isConfigFstProgress();
    }


    private void loadAdEvent() {
        mStartupView.loadAd();
    }

    /**
     * Bridges the audit callback back into this activity. It is created with the instance, so it
     * already exists when onCreate calls start on it.
     */
    private AbstractStartActivity mAbstractStartActivity = new AbstractStartActivity() {
        @Override
        public void onAuditResult(boolean isAuditState) {
            doSomethingAfterAuditRequest(isAuditState);
        }

        @Override
        public void loadAd() {
        }
    };


    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntentNavigator.enabled = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        AdGate.setForegroundFlag(AppIconLoader.getContext(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toggleKey) {
            toggleKey = false;
        }
        AppPrefs.refreshOnResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (detectWallpaperThread != null) {
            detectWallpaperThread.interrupt();
        }
        detectWallpaperThread = null;
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        // Unbinds only when isRegisterCleaner says a bind happened, because unbinding a connection
        // that was never bound throws IllegalArgumentException.
        if (null != mServiceConn && isRegisterCleaner) {
            unbindService(mServiceConn);
        }
    }

    /**
     * Reads JUMP_TO and JUMP_FROM with -1 defaults, so a widget launch with a target is recorded
     * before any ad work starts. The first-open time is stamped with the current time on every
     * onCreate.
     */
    private void initData() {
        int jumpTo = getIntent().getIntExtra(JUMP_TO, -1);
        if (jumpTo != -1) {
            int jumpFrom = getIntent().getIntExtra(JUMP_FROM, -1);
            if (jumpFrom == JUMP_FROM_TYPE_WIDGET) {
                WidgetJumpHelper.recordJump(jumpTo);
            }
        }

        AdGate.setFirstOpenAppTime(System.currentTimeMillis());
        BoostManager.getInstance(this).scheduleMemoryStats();
        AdGate.setHasLaunchPage(getApplicationContext(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + requestCode + StringDecryptor.decrypt("") + resultCode);
        // Handles both the real wallpaper picker result and WallpaperDetector's simulated one.
        // resultCode is not checked, and showAd runs whether or not a wallpaper ended up set.
        if (requestCode == REQUEST_CODE_SET_WALLPAPER) {
            LogUtils.log(StringDecryptor.decrypt(""));
            // The home filter flag stays on for 20 × 1000 = 20,000 ms, then the delayed task turns
            // it off.
            BaseApplication.isHomeActivityFilter = true;
            ThreadPoolRunner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.isHomeActivityFilter = false;
                }
            }, 20 * 1000);

            //埋点
            String pageStartupId = mIsFirst ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            PageEventTracker.trackWithPage(StringDecryptor.decrypt(""), pageStartupId);
            // StartupFlags gets the result of this check, but AppPrefs is updated only when a
            // wallpaper is set. A cancelled picker leaves AppPrefs unchanged, so
            // setWallpaperIfNeed asks again next time.
            boolean wallpaper = WallpaperHelper.isWallpaperSet(this);
            if (wallpaper) {
                EventTracker.INSTANCE.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                AppPrefs.setSetWallpaper(true);
                LogUtils.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                PageEventTracker.trackWithPage(StringDecryptor.decrypt(""), pageStartupId);
                PageEventTracker.trackStep(StringDecryptor.decrypt(""));
            } else {
                PageEventTracker.trackStep(StringDecryptor.decrypt(""));
                PageEventTracker.trackStep(StringDecryptor.decrypt(""));
                wallpaper = false;
            }
            StartupFlags.set(StringDecryptor.decrypt(""), wallpaper);
            PageEventTracker.trackStep(StringDecryptor.decrypt(""));
            showAd();
        }
    }

    private void runGotoUserAbProgress() {
        gotoUserAbProgress();
    }

    /**
     * Reached from gotoUserAbProgress, from setWallpaperIfNeed when a wallpaper is already set,
     * and from the wallpaper result in onActivityResult.
     */
    private void showAd() {
        setsIsGetResult();
        TraceTimer.end(StringDecryptor.decrypt(""));
        mStartupView.showAd();
    }

    /**
     * Chooses the next splash step: review mode exits at once without an ad, a false
     * isConfigFstProgress goes straight to the ad, and otherwise the wallpaper check runs first.
     */
    private void gotoUserAbProgress() {
        if (AdGate.isReviewModel(this)) {
            exit();
        } else {
            if (!AppPrefs.isConfigFstProgress()) {
                showAd();
            } else {
                setWallpaperIfNeed();
            }
        }
    }


    private void setWallpaperIfNeed() {
        // The page id depends on mIsFirst and is kept in the static WallpaperGuideState field;
        // onActivityResult picks its id the same way.
        String pageStartupId = mIsFirst ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        WallpaperGuideState.pageStartupId = pageStartupId;
        if (!AppPrefs.isSetWallpaper()) {
            LogUtils.logWithTag(APP_START_LOG, StringDecryptor.decrypt(""));
            AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // Starts the system wallpaper request for REQUEST_CODE_SET_WALLPAPER and, only on the
            // ROM that detectSetLiveWallpaper accepts, a poller that simulates the result once a
            // live wallpaper is active.
            WallpaperHelper.requestSetWallpaper(this, REQUEST_CODE_SET_WALLPAPER);
            detectSetLiveWallpaper();
            // The widget pin prompt is skipped on both ROMs that RomUtils checks here.
            if (!RomUtils.isVivo() && !RomUtils.isXiaomi()) {
                showWidgetDialog();
            }
            CommonSettingConfig.getInstance().onWallpaperRequested();
        } else {
            showAd();
        }
    }

    /**
     * Runs the widget check 200 ms later through ThreadPoolRunner, not at once alongside the
     * wallpaper request.
     */
    private void showWidgetDialog() {
        ThreadPoolRunner.postDelayed(() -> {
            addWidgetShortcutsIfNeeded();
        }, 200);
    }

    /**
     * Starts HomeActivity without the main flag only when AppIconLoader.load returns non-null and
     * no HomeActivity is already in the activity stack.
     */
    private void checkHomeActivity() {
        if (AppIconLoader.load(getApplicationContext()) != null) {
            if (!ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
                gotoHomeActivity(false);
            }
        }
    }

    /**
     * putExtras(getIntent()) runs after the three explicit extras, so a launching extra with the
     * same key replaces them. For example, a JUMP_DATA extra in the launch intent overrides the
     * jumpData field value.
     */
    private void gotoHomeActivity(boolean isMain) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecryptor.decrypt(""), isMain);
        intent.putExtra(StringDecryptor.decrypt(""), from);
        intent.putExtra(JUMP_DATA, jumpData);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
