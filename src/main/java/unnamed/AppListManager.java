package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.UninstallListenerProxyActivity;
import com.lorvaria.cleaner.module.home.appmanager.model.AppManageModel;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 应用列表管理器
 *
 * 职责：
 * 1. 加载应用列表
 * 2. 计算应用大小与垃圾大小
 * 3. 应用卸载（调用卸载界面）
 * 4. 白名单管理
 * 5. 加载应用使用统计
 *
 * 使用单例模式，通过消息机制通知处理结果
 */
public class AppListManager extends BaseManager {
    public static AppListManager instance;

    public ArrayList<AppInfoBean> allApps;  // 所有安装的应用列表
    public ArrayList<AppInfoBean> selectedApps;  // 待卸载的选中应用
    public boolean uninstalling = false;  // 是否正在卸载标志
    public boolean junkCleanFlag = false;  // 是否同时清理垃圾
    public Context context;
    public BroadcastReceiver packageReceiver;  // 广播接收器
    public HandlerThread workerThread;  // 后台工作线程
    public Handler workerHandler;
    public AppManageModel model;  // 数据模型层
    public static HashMap<String, Drawable> iconCache = new HashMap<String, Drawable>();

    public AppListManager(Context context) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.context = context.getApplicationContext();
        // 创建后台工作线程
        workerThread = new HandlerThread(StringDecryptor.decrypt(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        model = new AppManageModel(this.context);
        registerReceiver();
    }

    /**
     * 获取单例实例
     */
    public synchronized static AppListManager getInstance(Context context) {
        if (null == instance) {
            instance = new AppListManager(context);
        }
        return instance;
    }

    /**
     * 刷新应用大小（异步加载）
     * 计算应用大小和垃圾大小
     */
    public void refreshAppSizes() {
        sendCode(20110);
        postTask(new Runnable() {
            @Override
            public void run() {
                if (null == context || null == allApps || allApps.isEmpty()) {
                    sendCode(20111);
                    return;
                }
                // 计算应用大小
                runCalcAppSizes(AppListManager.this, context, allApps);
                // 加载垃圾大小
                runLoadJunkSizes(AppListManager.this, context, allApps);
                // 创建新列表并添加到消息
                ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
                dest.addAll(allApps);

                Message message = new Message();
                message.what = 20111;
                message.obj = dest;
                sendMessage(message);
            }
        });
    }

    /**
     * 代理方法：计算应用大小
     */
    public static void runCalcAppSizes(AppListManager appListManager, Context context, ArrayList<AppInfoBean> arrayList) {
        appListManager.calcAppSizes(context, arrayList);
    }

    /**
     * 计算应用的大小信息
     */
    public final void calcAppSizes(Context context, ArrayList<AppInfoBean> appList) {
        if (null == context || null == appList || appList.isEmpty()) return;

        // 创建副本列表用于异步加载
        final List<AppInfoBean> list = new ArrayList<AppInfoBean>();
        list.addAll(appList);

        // 使用 CountDownLatch 等待所有应用大小加载完成
        final CountDownLatch latch = new CountDownLatch(list.size());

        for (final AppInfoBean app : list) {
            // 缓存应用图标
            if (!iconCache.containsKey(app.getPackageName())) {
                iconCache.put(app.getPackageName(), AppIconLoader.loadIcon(context, app.getPackageName()));
            }
            // 加载应用大小
            AppSizeLoader.load(context, app.getPackageName(), new AppSizeLoader.SizeCallback() {
                /**
                 * 大小加载完成回调
                 * @param record 应用大小详情
                 * @param success 是否成功
                 */
                @Override
                public void onLoaded(TimeRecord record, boolean success) {
                    // 将各项大小相加
                    long appSize = record.lastClickTime
                            + record.lastLoadTime
                            + record.lastShowTime;

                    app.setAppSize(appSize);
                    latch.countDown();
                }
            });
        }

        // 等待所有回调完成
        try {
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新使用统计
     * 加载应用最近使用时间等信息
     */
    public void refreshUsageStats(boolean isNeedRefreshInstalledApps) {
        // 为 true 时在工作线程执行
        if (isNeedRefreshInstalledApps) {
            postTask(new Runnable() {
                @Override
                public void run() {
                    loadUsageStats();
                    ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
                    if (null != allApps) {
                        dest.addAll(allApps);
                    }
                    Message message = new Message();
                    message.what = 20801;
                    message.obj = dest;
                    sendMessage(message);
                }
            });
        } else {
            loadUsageStats();
            ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
            if (null != allApps) {
                dest.addAll(allApps);
            }
            Message message = new Message();
            message.what = 20801;
            message.obj = dest;
            sendMessage(message);
        }
    }

    /**
     * 刷新单个应用大小
     * @param bean 应用
     */
    public void calcSingleAppSize(Context context, final AppInfoBean bean) {
        if (null == bean) return;

        final CountDownLatch latch = new CountDownLatch(1);
        AppSizeLoader.load(context, bean.getPackageName(), new AppSizeLoader.SizeCallback() {
            @Override
            public void onLoaded(TimeRecord record, boolean success) {
                long appSize = record.lastClickTime + record.lastLoadTime + record.lastShowTime;
                bean.setAppSize(appSize);
                latch.countDown();
            }
        });

        // 等待加载完成
        try {
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在工作线程延迟执行任务
     * @param task 任务
     * @param delayMillis 延迟毫秒数
     */
    public final void postDelayedTask(Runnable task, long delayMillis) {
        if (null == workerHandler || task == null) return;
        workerHandler.postDelayed(task, delayMillis);
    }

    /**
     * 延迟 2 秒后处理卸载结果
     */
    public void scheduleRemoval() {
        postDelayedTask(new Runnable() {
            @Override
            public void run() {
                // 只有在卸载状态且上下文有效时才执行
                if (!isUninstalling(AppListManager.this) || null == getContext(AppListManager.this)) return;
                setUninstalling(AppListManager.this, false);
                final ArrayList<AppInfoBean> apps = new ArrayList<AppInfoBean>();
                // 添加待卸载的应用到列表
                if (null != getSelectedApps(AppListManager.this) && !getSelectedApps(AppListManager.this).isEmpty()) {
                    apps.addAll(getSelectedApps(AppListManager.this));
                }
                // 移除已卸载的应用
                runRemoveUninstalled(AppListManager.this, apps);
            }
        }, 2000L);
    }

    /**
     * 代理方法：移除已卸载的应用
     */
    public static void runRemoveUninstalled(AppListManager appListManager, ArrayList<AppInfoBean> arrayList) {
        appListManager.removeUninstalledApps(arrayList);
    }

    /**
     * 代理方法：设置待卸载应用列表
     */
    public static ArrayList<AppInfoBean> runSetSelectedApps(AppListManager appListManager, ArrayList<AppInfoBean> arrayList) {
        appListManager.selectedApps = arrayList;
        return appListManager.selectedApps;
    }

    /**
     * 代理方法：设置垃圾清理标志
     */
    public static boolean setJunkCleanFlag(AppListManager appListManager, boolean junkCleanFlag) {
        appListManager.junkCleanFlag = junkCleanFlag;
        return appListManager.junkCleanFlag;
    }

    /**
     * 代理方法：设置卸载状态
     */
    public static boolean setUninstalling(AppListManager appListManager, boolean value) {
        appListManager.uninstalling = value;
        return appListManager.uninstalling;
    }

    /**
     * 代理方法：获取卸载状态
     */
    public static boolean isUninstalling(AppListManager appListManager) {
        return appListManager.uninstalling;
    }

    /**
     * 代理方法：获取选中的应用
     */
    public static ArrayList<AppInfoBean> getSelectedApps(AppListManager appListManager) {
        return appListManager.selectedApps;
    }

    /**
     * 代理方法：获取上下文
     */
    public static Context getContext(AppListManager appListManager) {
        return appListManager.context;
    }

    /**
     * 根据ID查找应用
     * @param id 应用ID
     * @return 应用信息，未找到返回null
     */
    public final AppInfoBean findAppById(long id) {
        if (allApps == null) return null;
        for (AppInfoBean app : new ArrayList<AppInfoBean>(allApps)) {
            if (null != app && id == app.getId()) return app;
        }
        return null;
    }

    /**
     * 代理方法：根据ID获取应用
     */
    public static AppInfoBean getAppById(AppListManager appListManager, long id) {
        return appListManager.findAppById(id);
    }

    /**
     * 根据包名查找应用
     * @param packageName 包名
     * @return 应用信息，未找到返回null
     */
    public AppInfoBean findAppByPackage(String packageName) {
        // 包名或列表为空时直接返回
        if (null == packageName || allApps == null) return null;

        List<AppInfoBean> copy = new ArrayList<AppInfoBean>();
        if (allApps != null) {
            copy.addAll(allApps);
        }

        // 遍历查找匹配包名的应用
        for (AppInfoBean bean : copy) {
            if (bean != null && packageName.equals(bean.getPackageName())) {
                return bean;
            }
        }

        return null;
    }

    /**
     * 在工作线程执行任务
     * @param task 任务
     * @param sendMessage 为 true 时总是投递到工作线程队列，不在当前线程直接执行
     */
    public final void runOnWorker(Runnable task, boolean sendMessage) {
        if (null == workerHandler || task == null) return;
        if (Looper.myLooper() == workerHandler.getLooper() && !sendMessage) {
            task.run();
        } else {
            workerHandler.post(task);
        }
    }

    /**
     * 检查应用信息（当前为空实现）
     */
    public final void checkBean(Context context, AppInfoBean bean) {
        if (null == context || null == bean) return;
    }

    /**
     * 移除已卸载的应用（内部实现）
     */
    public final void removeUninstalledApps(ArrayList<AppInfoBean> apps) {
        if (null != apps) {
            // 去除 isIgnored 判定为真的应用
            for (int i = apps.size() - 1; i >= 0; i--) {
                AppInfoBean app = apps.get(i);
                String pkg = app.getPackageName();
                if (AppIconLoader.isIgnored(context, pkg)) {
                    apps.remove(app);
                }
            }
            // 同步移除内存中的allApps
            if (allApps != null) {
                for (int i = allApps.size() - 1; i >= 0; i--) {
                    AppInfoBean app = allApps.get(i);
                    String pkg = app.getPackageName();
                    if (!TextUtils.isEmpty(pkg)) {
                        for (AppInfoBean removed : apps) {
                            if (pkg.equals(removed.getPackageName())) {
                                allApps.remove(app);
                                break;
                            }
                        }
                    }
                }
            }
            // 如果需要清理垃圾，收集包名
            if (junkCleanFlag) {
                collectPackageNames(apps);
            }
        }

        Message message = new Message();
        message.what = 20601;
        message.obj = apps;
        message.arg1 = junkCleanFlag ? 1 : 0;  // 标志位：1表示卸载后要清理垃圾
        sendMessage(message);
    }

    /**
     * 代理方法：收集应用包名
     */
    public static void collectNames(AppListManager appListManager, ArrayList<AppInfoBean> arrayList) {
        appListManager.collectPackageNames(arrayList);
    }

    /**
     * 收集选中应用的包名（结果当前未被使用）
     */
    public final void collectPackageNames(ArrayList<AppInfoBean> apps) {
        if (apps != null && !apps.isEmpty()) {
            String[] pkgNames = new String[apps.size()];
            for (int i = 0; i < pkgNames.length; i++) {
                AppInfoBean s = apps.get(i);
                pkgNames[i] = s.getPackageName();
            }
        }
    }

    /**
     * 代理方法：计算垃圾大小
     */
    public static void runLoadJunkSizes(AppListManager appListManager, Context context, ArrayList<AppInfoBean> arrayList) {
        appListManager.loadJunkSizes(context, arrayList);
    }

    /**
     * 加载垃圾大小（内部实现）
     */
    public final void loadJunkSizes(Context context, ArrayList<AppInfoBean> appList) {
        if (null == context || null == appList || appList.isEmpty()) return;

        JunkCleaner junkCleaner = JunkCleaner.getInstance(context);
        String[] pkgNames = new String[1];
        for (AppInfoBean app : appList) {
            pkgNames[0] = app.getPackageName();
            app.setJunkSize(junkCleaner.computeJunkSize(pkgNames));
        }
    }

    /**
     * 注册广播接收器
     */
    public final void registerReceiver() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                handlePackageEvent(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addDataScheme(StringDecryptor.decrypt(""));
        context.registerReceiver(packageReceiver, filter);
    }

    /**
     * 处理接收到的广播事件
     */
    public void handlePackageEvent(Intent intent) {
        runOnWorker(new Runnable() {
            public void run() {
                if (intent == null || context == null || model == null) return;
                String action = intent.getAction();
                if (action == null || TextUtils.isEmpty(action)) return;

                // 解析包名
                String packageName = null;
                String dataString = intent.getDataString();
                if (dataString != null) {
                    String[] split = dataString.split(StringDecryptor.decrypt(""));
                    if (split.length >= 2) {
                        packageName = split[1];
                    }
                }
                if (packageName != null && !TextUtils.isEmpty(packageName)) {
                    // 检查广播的 action 以确定事件类型
                    if (action.equals(StringDecryptor.decrypt(""))) {
                        // 加载应用信息并加入列表
                        if (!iconCache.containsKey(packageName)) {
                            iconCache.put(packageName, AppIconLoader.loadIcon(context, packageName));
                        }
                        AppInfoBean newApp = model.loadAppInfo(packageName);
                        if (newApp != null) {
                            model.insertApp(newApp);
                            AppInfoBean dbRecord = model.findByPackageName(newApp.getPackageName());
                            if (dbRecord != null) {
                                newApp.setId(dbRecord.getId());
                            }
                            calcSingleAppSize(context, newApp);
                            checkBean(context, newApp);
                            if(allApps != null) {
                                allApps.add(newApp);
                            }
                        }

                        Message message = new Message();
                        message.what = 20200;
                        message.obj = newApp;
                        sendMessage(message);

                    } else if (action.equals(StringDecryptor.decrypt(""))) {
                        // 更新已有应用的信息
                        // 根据包名获取应用信息
                        AppInfoBean updatedBean = model.loadAppInfo(packageName);
                        if (updatedBean != null) {
                            AppInfoBean memoryApp = findAppByPackage(packageName);
                            if (memoryApp != null) {
                                memoryApp.copyWithoutIdAndWhiteList(updatedBean);
                                updatedBean = memoryApp;
                            }
                            model.addApp(updatedBean);
                            AppInfoBean dbRecord = model.findByPackageName(packageName);
                            updatedBean.setId(dbRecord.getId());
                            updatedBean.setInWhiteList(dbRecord.isInWhiteList());
                            updatedBean.setInWhiteListUpdateTime(dbRecord.getInWhiteListUpdateTime());
                            calcSingleAppSize(context, updatedBean);
                            checkBean(context, updatedBean);
                        }

                        Message message = new Message();
                        message.what = 20202;
                        message.obj = updatedBean;
                        sendMessage(message);

                    } else if (action.equals(StringDecryptor.decrypt(""))) {
                        // 从列表和模型中移除应用
                        AppInfoBean removedBean = findAppByPackage(packageName);
                        if (removedBean != null && null != allApps) {
                            allApps.remove(removedBean);
                        }else {
                            removedBean = model.findByPackageName(packageName);
                        }

                        if(null != removedBean) {
                            model.deleteApp(removedBean);
                        }

                        Message message = new Message();
                        message.what = 20201;
                        message.obj = removedBean;
                        sendMessage(message);
                    }
                }
            }
        }, true);
    }

    /**
     * 异步重新加载，仅刷新使用统计
     */
    public void refresh() {
        reloadAppsAsync(false, false, false, true);
    }

    /**
     * 加载使用统计数据
     * Android 5.0+ 使用 UsageStatsManager，旧版使用 ActivityManager
     */
    @TargetApi(21)
    public void loadUsageStats() {
        sendCode(20800);
        HashMap<String, UsageRecord> usages = new HashMap<String, UsageRecord>();
        if (Build.VERSION.SDK_INT >= 21) {
            // Android 5.0+
            Context appContext = context.getApplicationContext();
            UsageStatsManager usm = (UsageStatsManager) appContext.getSystemService(StringDecryptor.decrypt(""));
            // 计算使用统计的时间范围
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -2);
            Calendar calendar2 = Calendar.getInstance();
            long startTime = calendar.getTimeInMillis();
            List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, startTime, calendar2.getTimeInMillis());

            if (stats != null) {
                for (UsageStats usageStats : stats) {
                    UsageRecord usageRecord = new UsageRecord(context, usageStats);
                    String packageName = usageStats.getPackageName();
                    usages.put(packageName, usageRecord);
                }
            }

            // 更新应用的使用时间
            List<AppInfoBean> apps = new ArrayList<AppInfoBean>();

            if(null != allApps) {
                apps.addAll(allApps);
            }

            for (AppInfoBean app : apps) {
                try {
                    UsageRecord usageRecord = usages.get(app.getPackageName());
                    if (usageRecord != null) {
                        long lastTimeUsed = usageRecord.getLastTimeUsed();
                        app.setLastTimeUsed(lastTimeUsed);
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // Android 5.0 以下版本使用 ActivityManager
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(Integer.MAX_VALUE, ActivityManager.RECENT_WITH_EXCLUDED);

            if (tasks != null) {
                for (ActivityManager.RecentTaskInfo recentTaskInfo : tasks) {
                    UsageRecord usageRecord = new UsageRecord(context, recentTaskInfo);
                    String packageName = recentTaskInfo.baseIntent.getComponent().getPackageName();
                    usages.put(packageName, usageRecord);
                }
            }
            // 更新应用的最近使用状态
            ArrayList<AppInfoBean> apps = new ArrayList<AppInfoBean>();
            if(null != allApps) {
                apps.addAll(allApps);
            }
            for (AppInfoBean app : apps) {
                UsageRecord usageRecord = usages.get(app.getPackageName());

                if (usageRecord != null) {
                    app.setRecentApp(true);
                } else {
                    app.setRecentApp(false);
                }
            }
        }
    }

    /**
     * 设置白名单
     * 将应用添加到或从白名单中移除
     * @param apps 应用列表
     * @param isAdd true添加到白名单，false从白名单移除
     */
    public void setWhiteList(ArrayList<AppInfoBean> apps, boolean isAdd) {
        if (isAdd) {
            sendCode(20300);
        } else {
            sendCode(20400);
        }

        postTask(new Runnable() {
            @Override
            public void run() {
                if (apps == null || apps.isEmpty() || model == null) {
                    if (isAdd) {
                        sendCode(20302);
                    } else {
                        sendCode(20402);
                    }
                    return;
                }
                // 更新白名单标志
                model.updateWhiteList(apps, isAdd);

                for (AppInfoBean app : apps) {
                    // 按 ID 查找内存中的应用并更新白名单属性
                    AppInfoBean memoryApp = null;

                    memoryApp = getAppById(AppListManager.this, app.getId());

                    if (memoryApp != null) {
                        memoryApp.setInWhiteList(isAdd);
                        memoryApp.setInWhiteListUpdateTime(app.getInWhiteListUpdateTime());
                    }
                }

                if (isAdd) {
                    sendCode(20301);
                } else {
                    sendCode(20401);
                }

                Message message = new Message();
                message.what = 20303;
                ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
                if (allApps != null && !allApps.isEmpty()) {
                    dest.addAll(allApps);
                }
                message.obj = dest;
                sendMessage(message);
            }
        });
    }

    /**
     * 异步重新加载应用列表
     * 发送开始消息，在工作线程执行加载和通知完成消息
     */
    public void reloadAppsAsync(final boolean isNeedRefreshInstalledApps, final boolean isSizeScanNeeded,
                              final boolean isJunkScanNeeded, final boolean isUsageStatsNeeded) {
        System.currentTimeMillis();
        sendCode(20100);
        postTask(new Runnable() {
            @Override
            public void run() {
                reloadApps(isNeedRefreshInstalledApps,isSizeScanNeeded,isJunkScanNeeded,isUsageStatsNeeded);
            }
        });
    }

    /**
     * 加载应用列表（同步版本）
     */
    public ArrayList<AppInfoBean> loadApps(boolean isNeedRefreshInstalledApps, boolean isSizeScanNeeded,
                                    boolean isJunkScanNeeded, boolean isUsageStatsNeeded) {
        if (null == context || null == model) {
            sendCode(20101);
            return null;
        }

        if ((null == allApps || isNeedRefreshInstalledApps)) {
            // Getting all installed apps
            long t0 = System.currentTimeMillis();
            allApps = model.getInstalledApps();

            long t2 = System.currentTimeMillis();
            model.insertAppList(allApps);

            long t3 = System.currentTimeMillis();
            model.syncApps(allApps);
        }

        ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
        
        if (null != allApps && !allApps.isEmpty()) {
            if (isSizeScanNeeded) {
                // Calculate app sizes
                long t5 = System.currentTimeMillis();
                calcAppSizes(context, allApps);
            }

            if (isJunkScanNeeded) {
                // Calculate junk sizes
                long t6 = System.currentTimeMillis();
                loadJunkSizes(context, allApps);
            }

            if (isUsageStatsNeeded) {
                // Load usage stats
                loadUsageStats();
            }

            dest.addAll(allApps);
        }

        new Thread() {
            @Override
            public void run() {
                if (null != allApps) {
                    for (AppInfoBean appInfoBean : new ArrayList<AppInfoBean>(allApps)) {
                        try {
                            if (!iconCache.containsKey(appInfoBean.getPackageName())) {
                                iconCache.put(appInfoBean.getPackageName(), AppIconLoader.loadIcon(getContext(AppListManager.this), appInfoBean.getPackageName()));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.start();

        return dest;
    }

    /**
     * 重新加载应用列表（内部实现）
     */
    private void reloadApps(boolean isNeedRefreshInstalledApps, boolean isSizeScanNeeded,
                            boolean isJunkScanNeeded, boolean isUsageStatsNeeded) {
        // Check context
        if (null == context || null == model) {
            sendCode(20101);
            return;
        }

        if (null == allApps || isNeedRefreshInstalledApps) {
            // Getting all installed apps
            long t0 = System.currentTimeMillis();
            allApps = model.getInstalledApps();

            long t2 = System.currentTimeMillis();
            model.insertAppList(allApps);

            long t3 = System.currentTimeMillis();
            model.syncApps(allApps);
        }
        
        ArrayList<AppInfoBean> dest = new ArrayList<AppInfoBean>();
        
        if (null != allApps && !allApps.isEmpty()) {
            if (isSizeScanNeeded) {
                // Calculate app sizes
                long t5 = System.currentTimeMillis();
                calcAppSizes(context, allApps);
            }

            if (isJunkScanNeeded) {
                // Calculate junk sizes
                long t6 = System.currentTimeMillis();
                loadJunkSizes(context, allApps);
            }

            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            // Load usage stats
            if (isUsageStatsNeeded) {
                loadUsageStats();
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }

            dest.addAll(allApps);
        }

        new Thread() {
            @Override
            public void run() {
                if (null != allApps) {
                    for (AppInfoBean appInfoBean : new ArrayList<AppInfoBean>(allApps)) {
                        try {
                            if (!iconCache.containsKey(appInfoBean.getPackageName())) {
                                iconCache.put(appInfoBean.getPackageName(), AppIconLoader.loadIcon(getContext(AppListManager.this), appInfoBean.getPackageName()));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.start();

        Message message = new Message();
        message.what = 20101;
        message.obj = dest;
        sendMessage(message);
    }

    /**
     * 对选中的每个应用调用 AppIconLoader.clearCache
     * @return 没有选中应用时返回 false
     */
    public boolean uninstallSelected() {
        if (null == selectedApps || selectedApps.isEmpty()) return false;
        for (AppInfoBean app : selectedApps) {
            AppIconLoader.clearCache(context, app.getPackageName());
        }
        return true;
    }

    /**
     * 卸载应用（异步版本）
     * @param apps 待卸载的应用列表
     * @param cleanJunks 卸载后是否同时清理垃圾
     */
    public void uninstallApps(ArrayList<AppInfoBean> apps, final boolean cleanJunks) {
        sendCode(20600);
        postTask(new Runnable() {
            @Override
            public void run() {
                runSetSelectedApps(AppListManager.this, apps);
                setJunkCleanFlag(AppListManager.this, cleanJunks);

                // 检查上下文
                if (null == context || null == apps || apps.isEmpty()) {
                    // 发送失败消息
                    sendCode(20601);
                    return;
                }

                // 卸载应用
                // 创建应用列表副本
                ArrayList<AppInfoBean> ignoredApps = new ArrayList<AppInfoBean>(apps);
                setUninstalling(AppListManager.this, true);

                // 启动卸载代理界面
                Intent proxy = new Intent();
                proxy.setClass(context, UninstallListenerProxyActivity.class);
                proxy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(proxy);
            }
        });
    }

    /**
     * 清理垃圾
     * 异步发送清理消息
     */
    public void cleanJunk(ArrayList<AppInfoBean> apps) {
        sendCode(20700);
        postTask(new Runnable() {
            @Override
            public void run() {
                // 收集包名
                collectNames(AppListManager.this,apps);

                Message message = new Message();
                message.what = 20701;
                message.obj = apps;
                sendMessage(message);
            }
        });
    }

    /**
     * 将单个应用加入白名单
     * @param pkg 包名
     */
    public void removePackage(String pkg) {
        ArrayList<String> packages = new ArrayList<String>();
        if (!TextUtils.isEmpty(pkg)) packages.add(pkg);
        removePackages(packages);
    }

    /**
     * 代理方法：检查应用信息
     */
    public static void checkBean(AppListManager appListManager, Context context, AppInfoBean bean) {
        appListManager.checkBean(context, bean);
    }

    /**
     * 批量将应用加入白名单
     * @param pkgs 包名列表
     */
    public void removePackages(final ArrayList<String> pkgs) {
        postTask(new Runnable() {
            @Override
            public void run() {
                // 查找对应应用后加入白名单
                ArrayList<AppInfoBean> apps = new ArrayList<AppInfoBean>();
                if (pkgs != null) {
                    for (String pkg : pkgs) {
                        AppInfoBean app = findAppByPackage(pkg);
                        if (app != null) {
                            apps.add(app);
                        }
                    }
                }
                setWhiteList(apps, true);
            }
        });
    }

    /**
     * 代理方法：获取模型
     */
    public static AppManageModel getModel(AppListManager appListManager) {
        return appListManager.model;
    }

    /**
     * 获取非系统应用的安装包列表
     */
    public List<PackageInfo> getUserInstalledPackages() {
        final PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<PackageInfo> userPackages = new ArrayList<PackageInfo>();

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo p = packages.get(i);
            // Skip system apps
            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                // Flagged as system app
                continue;
            } else {
                // Not a system app
                userPackages.add(p);
            }
        }
        return userPackages;
    }

    public final void postTask(Runnable task) {
        runOnWorker(task, false);
    }

    /**
     * 代理方法：获取所有应用
     */
    public static ArrayList<AppInfoBean> getAllApps(AppListManager appListManager) {
        return appListManager.allApps;
    }

}
