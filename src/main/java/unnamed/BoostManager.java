package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.boost.consts.IBoostConsts;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;

public class BoostManager extends BaseManager {
    public static BoostManager instance;
    public HandlerThread workerThread;
    public Handler handler;
    public AppScanner appScanner;

    public ArrayList<BoostAppInfo> cachedApps;
    public ArrayList<BoostAppInfo> killQueue;
    public ArrayList<BoostAppInfo> skippedApps;
    public ArrayList<AppInfoBean> whiteList;
    public HashMap<String, Long> killTimes;
    public int listIndex;
    public BoostAppInfo currentApp;
    public ArrayList<String> protectedPackages;
    public double cachedCpuUsage;
    public Context appContext;
    public boolean fastMode = false;
    public boolean forceRefresh = false;
    public long lastRequestTime = 0;
    public long lastFetchTime;
    public long lastCheckTime;
    public boolean pendingRefresh;
    public boolean cancelRequested;
    public final String ownPackage = StringDecryptor.decrypt("");
    public final String systemPackagePrefix = StringDecryptor.decrypt("");

    public int killedCount = 0;
    public long releasedBytes = 0;

    public BoostManager(Context context) {
        DebugSwitch.getEnabled();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        appContext = context.getApplicationContext();

        workerThread = new HandlerThread(StringDecryptor.decrypt(""));
        workerThread.start();
        handler = new BoostHandler(workerThread.getLooper());
        appScanner = AppScannerFactory.create(appContext);
        AppListManager.getInstance(context).addHandler(handler);

        killTimes = new HashMap<>();
    }

    public static synchronized BoostManager getInstance(Context context) {
        if (instance == null)
            instance = new BoostManager(context);
        return instance;
    }

    public void requestCancel() {
        cancelRequested = true;
    }

    public void updateLastCheckTime() {
        lastCheckTime = System.currentTimeMillis();
    }

    public void notifyCancelled() {
        sendCode(30505);
    }

    public void notifyScanStarted() {
        sendCode(30504);
    }

    public void notifyScanProgress() {
        sendCode(30506);
    }

    public void notifyScanFinished() {
        sendCode(30507);
    }

    public double getCpuUsage() {
        return cachedCpuUsage;
    }

    public void scheduleMemoryStats() {
        ThreadPoolRunner.execute(() -> recordMemoryStats());
    }

    private void recordMemoryStats() {
        long total = GcMemoryStats.getTotalMemory(appContext);
        long avil = GcMemoryStats.getAvailableMemory(appContext);
        long used = GcMemoryStats.getUsedMemory();
        long cach = GcMemoryStats.getCachedMemory();
        HashMap<String, Long> event = new HashMap<>();
        event.put(StringDecryptor.decrypt(""), total);
        event.put(StringDecryptor.decrypt(""), avil);
        event.put(StringDecryptor.decrypt(""), used);
        event.put(StringDecryptor.decrypt(""), cach);
        Analytics.record(total - avil);
    }

    public void refreshCpuUsageAsync() {
        sendCode(30300);
        new Thread() {
            @Override
            public void run() {
                double cpuRate;
                long now = System.currentTimeMillis();
                if (now - lastFetchTime < 120000L) {
                    cpuRate = cachedCpuUsage;
                } else {
                    cpuRate = CpuSampler.sample();
                    lastFetchTime = System.currentTimeMillis();
                    cachedCpuUsage = cpuRate;
                }

                if (System.currentTimeMillis() - lastCheckTime < 120000L) {
                    cpuRate *= 0.90f;
                }

                // Notify result here
                Message msg = new Message();
                msg.what = 30301;
                msg.obj = cpuRate;
                msg.arg1 = appContext != null && AdGate.isTemperatureEnabled(appContext) ? 2 : 1;
                sendMessage(msg);
            }
        }.start();
    }


    public void startBoostAsync(boolean forceRefresh) {
        sendCode(30100);
        runOnWorker(() -> startBoost(forceRefresh));
    }

    public final void runOnWorker(Runnable r) {
        runTask(r, false);
    }

    private void startBoost(boolean forceRefresh) {
        if (appContext == null) {
            sendCode(30102);
            return;
        }

        cancelRequested = false;
        this.forceRefresh = forceRefresh;
        if (whiteList != null) {
            requestBoost(forceRefresh);
        } else {
            fastMode = true;
            AppListManager appListManager = AppListManager.getInstance(appContext);
            appListManager.refresh();
        }
    }

    public void startKillingApps(final ArrayList<BoostAppInfo> apps, boolean allowInstant) {

        Message msg = new Message();
        msg.what = 30200;
        msg.obj = apps;
        boolean canInstant = allowInstant && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && AccessibilityServiceChecker.hasPermission(appContext);
        if (canInstant) {
            msg.arg1 = 1;
        } else {
            msg.arg1 = 2;
        }
        sendMessage(msg);

        final boolean fast = canInstant;
        cancelRequested = false;
        postDelayedTask(new Runnable() {
            @Override
            public void run() {
                if (appContext != null) {
                    if (apps != null && (!apps.isEmpty())) {
                        if (fast) {
                            pendingRefresh = true;
                            killQueue = new ArrayList<>();
                            skippedApps = new ArrayList<>();
                            ActivityManager am =
                                    (ActivityManager) appContext.getSystemService(
                                            StringDecryptor.decrypt("")
                                    );
                            killedCount = 0;
                            releasedBytes = 0;

                            Random random = new Random();
                            for (BoostAppInfo g_app : apps) {
                                if (g_app.isBackgroundKillable()) {
                                    am.killBackgroundProcesses(g_app.getPackageName());
                                    if (killTimes != null) {
                                        killTimes.put(g_app.getPackageName(), System.currentTimeMillis());
                                    }
                                    ++killedCount;

                                    if (cancelRequested) {
                                        clearKillQueue();
                                        return;
                                    }

                                    releasedBytes += g_app.getMemorySize();
                                    Message msg = new Message();
                                    msg.what = 30202;
                                    msg.arg1 = killedCount;
                                    msg.obj = releasedBytes;
                                    sendMessage(msg);

                                    try {
                                        Thread.sleep((long) (random.nextFloat() * 200));
                                    } catch (InterruptedException e) {
                                    }
                                } else {
                                    // handled one by one by killNextApp()
                                    killQueue.add(g_app);
                                }
                            }
                            listIndex = -1;
                            boolean killed = killNextApp();
                            if (!killed) {
                                sendKillProgress(1, null);
                                clearKillQueue();
                            }
                        } else {
                            ActivityManager am =
                                    (ActivityManager) appContext.getSystemService(
                                            StringDecryptor.decrypt("")
                                    );

                            Random random = new Random();
                            ArrayList<BoostAppInfo> appsCopy = new ArrayList<>();
                            if (apps != null) {
                                appsCopy.addAll(apps);
                            }
                            long released = 0;
                            int progress = 1;
                            for (BoostAppInfo app : appsCopy) {
                                am.killBackgroundProcesses(app.getPackageName());
                                if (killTimes != null) {
                                    killTimes.put(app.getPackageName(), System.currentTimeMillis());
                                }
                                released += app.getMemorySize();

                                if (cancelRequested) {
                                    clearKillQueue();
                                    return;
                                }

                                Message msg = new Message();
                                msg.what = 30202;
                                msg.obj = released;
                                msg.arg1 = progress;
                                sendMessage(msg);
                                progress++;

                                try {
                                    Thread.sleep((long) (random.nextFloat() * 200));
                                } catch (InterruptedException e) {
                                }
                            }

                            sendKillProgress(2, appsCopy);
                        }

                    } else {
                        sendKillProgress(2, null);
                    }
                } else {
                    sendKillProgress(2, null);
                }
            }
        }, 500);
    }

    // Handles the next queued app; returns whether one was handled.
    public final boolean killNextApp() {

        if (appContext == null) {
            return false;
        }
        boolean killCompleted = false;

        ++listIndex;
        while (killQueue != null && listIndex < killQueue.size()) {
            currentApp = killQueue.get(listIndex);

            String packName = currentApp.getPackageName();
            if (TextUtils.isEmpty(packName) || packName.equals(ownPackage)) {
                ++listIndex;
                continue;
            }

            IntentNavigator.openUrl(appContext, packName);
            killedCount += 1;
            if (cancelRequested) {
                clearKillQueue();
                return false;
            }

            releasedBytes += currentApp.getMemorySize();
            Message msg = new Message();
            msg.what = 30202;
            msg.arg1 = killedCount;
            msg.obj = releasedBytes;
            sendMessage(msg);
            killCompleted = true;
            break;
        }

        return killCompleted;
    }

    public void restartBoost() {
        startBoostAsync(false);
    }

    public final void postDelayedTask(Runnable task, long delayMillis) {
        if (handler != null && task != null) {
            handler.postDelayed(task, delayMillis);
        }
    }

    public final void runTask(Runnable task, boolean post) {
        if (handler != null && task != null) {
            if (Looper.myLooper() == handler.getLooper() && !post) {
                task.run();
            } else {
                handler.post(task);
            }
        }
    }

    public final boolean shouldRefreshList(boolean forceReload) {
        long now = System.currentTimeMillis();
        boolean isExpired = now - lastRequestTime > 60000L;

        return forceReload || cachedApps == null || cachedApps.isEmpty() || isExpired;
    }

    public final void requestBoost(boolean forceReload) {
        if (appContext == null || appScanner == null) {
            sendCode(30102);
            return;
        }

        if (shouldRefreshList(forceReload)) {
            cachedApps = appScanner.scanBoostApps(5, new AppScanner.ScanCallback() {
                @Override
                public void onResult(ArrayList<BoostAppInfo> apps) {
                    cachedApps = apps;
                    dispatchResult(30101);
                }
            });
            lastRequestTime = System.currentTimeMillis();
        }
        dispatchResult(30102);
    }

    public final void removeSystemApps(ArrayList<BoostAppInfo> apps) {
        if (apps == null || IBoostConsts.IGNORED_PACKAGES == null) {
            return;
        }

        for (int i = apps.size() - 1; i >= 0; --i) {
            BoostAppInfo app = apps.get(i);
            String packName = app.getPackageName();
            if (packName.startsWith(StringDecryptor.decrypt("")) || packName.startsWith(systemPackagePrefix)) {
                apps.remove(app);
                continue;
            }
            for (String s : IBoostConsts.IGNORED_PACKAGES) {
                if (s.equals(packName)) {
                    apps.remove(app);
                }
            }
        }
    }

    public final void removeWhiteListed(ArrayList<BoostAppInfo> apps) {
        if (apps == null || whiteList == null || whiteList.isEmpty()) {
            return;
        }

        ArrayList<AppInfoBean> oldlist = new ArrayList<>(whiteList);

        for (AppInfoBean appInfoBean : oldlist) {
            if (appInfoBean == null || !appInfoBean.isInWhiteList()) {
                continue;
            }

            for (int i = apps.size() - 1; i >= 0; --i) {
                BoostAppInfo app = apps.get(i);
                String packName = app.getPackageName();
                if (packName != null && packName.equals(appInfoBean.getPackageName())) {
                    apps.remove(app);
                }
            }
        }
    }

    public final void markProtectedApps(ArrayList<BoostAppInfo> apps) {
        if (apps == null || apps.isEmpty()) {
            return;
        }

        if (protectedPackages == null) {
            loadProtectedPackages();
        }
        if (protectedPackages == null || protectedPackages.isEmpty()) {
            return;
        }

        for (BoostAppInfo appInfo : apps) {
            String packageName = appInfo == null ? null : appInfo.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            appInfo.setProtected(protectedPackages.indexOf(appInfo.getPackageName()) != -1);
            appInfo.setSelected(!appInfo.isProtected());
        }
    }

    public final void sendKillProgress(int progress, ArrayList<BoostAppInfo> killed) {
        //Remove recent killed
        pruneRecentKills();

        Message msg = new Message();
        msg.what = 30201;
        msg.obj = killed;
        msg.arg1 = progress;
        sendMessage(msg);
    }

    public final void clearKillQueue() {
        killQueue = null;
        currentApp = null;
        listIndex = -1;
    }

    // Drops apps killed within the last minute from the cached list.
    public final void pruneRecentKills() {
        if (cachedApps == null || killTimes == null) {
            return;
        }

        Set<String> killed = killTimes.keySet();
        long now = System.currentTimeMillis();

        ArrayList<String> needRemove = new ArrayList();
        for (String packName : killed) {
            if ((now - killTimes.get(packName)) > 60000L) {
                needRemove.add(packName);
            }
        }
        for (String expired : needRemove) {
            killTimes.remove(expired);
        }

        killed = killTimes.keySet();
        for (int i = cachedApps.size() - 1; i >= 0; --i) {
            BoostAppInfo app = cachedApps.get(i);
            String packName = app.getPackageName();
            if (TextUtils.isEmpty(packName)) {
                continue;
            }

            boolean match = false;
            for (String killedPack : killed) {
                if (packName.equals(killedPack)) {
                    match = true;
                    break;
                }
            }
            if (match) {
                cachedApps.remove(app);
            }
        }
    }

    public final void dispatchResult(int what) {
        pruneRecentKills();

        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        if (cachedApps != null && !cachedApps.isEmpty()) {
            apps.addAll(cachedApps);
        }

        removeSystemApps(apps);
        removeWhiteListed(apps);
        markProtectedApps(apps);

        Message msg = new Message();
        msg.what = what;
        msg.obj = apps;
        sendMessage(msg);
    }

    public final void loadProtectedPackages() {
        if (protectedPackages == null && appContext != null) {
            protectedPackages = new ArrayList<>();
            loadProtectedFromAssets(appContext);
            addLauncherPackage(appContext);
        }
    }

    public final void loadProtectedFromAssets(Context context) {
        String json = AssetReader.readAsset(appContext, StringDecryptor.decrypt(""));
        String[] raw = json.split("\n");
        for (String line : raw) {
            protectedPackages.add(line.replace("\r", ""));
        }
    }

    public final void addLauncherPackage(Context context) {
        Intent launcherIntent = new Intent(StringDecryptor.decrypt(""));
        launcherIntent.addCategory(StringDecryptor.decrypt(""));
        PackageManager pm = context.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(launcherIntent, 0);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo != null) {
            protectedPackages.add(activityInfo.packageName);
        }

    }

    public class BoostHandler extends Handler {
        public BoostHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 20201: {
                    whiteList = null;
                    startBoostAsync(true);
                    break;
                }
                case 20101: {
                    whiteList = (ArrayList<AppInfoBean>) msg.obj;
                    if (fastMode) {
                        requestBoost(forceRefresh);
                        fastMode = false;
                    }
                    break;
                }
                case 20303: {
                    whiteList = (ArrayList<AppInfoBean>) msg.obj;
                    restartBoost();
                    break;
                }
            }
        }
    }

}
