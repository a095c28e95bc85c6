package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AppInstallMonitor extends BaseManager {

    public static AppInstallMonitor instance;

    public FileEventWatcher observer;

    public Context context;

    public ArrayList<AppInfo> appInfos;

    public ArrayList<FileEventWatcher> observers;

    public HandlerThread workerThread;

    public Handler handler;

    public BroadcastReceiver receiver;

    public AppInstallMonitor(Context context) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.context = context.getApplicationContext();
        String threadName = StringDecryptor.decrypt("");
        workerThread = new HandlerThread(threadName);
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
        loadInstalledApps();
        registerReceiver();
    }

    public static synchronized AppInstallMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new AppInstallMonitor(context);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return instance;
    }

    public final void postTask(Runnable runnable) {
        dispatchTask(runnable, false);
    }

    public final void loadInstalledApps() {
        postTask(new Runnable() {
            @Override
            public void run() {
                AppInstallMonitor.this.observer = new FileEventWatcher() {
                    @Override
                    public void onChildEvent(int flags, String path, String name) {
                        String apk = StringDecryptor.decrypt("");
                        if (path != null && path.endsWith(apk) && name != null) {
                            if (flags == 64 || flags == 128 || flags == 8 || flags == 512) {
                                Runnable runner = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (appInfos == null) {
                                            AppInstallMonitor.this.sendCode(20410);
                                            return;
                                        }
                                        for (int i = appInfos.size() - 1; i >= 0; i--) {
                                            AppInfo info = appInfos.get(i);
                                            String infoPath = info.getPath();
                                            File file = new File(infoPath);
                                            if (!file.exists() || name.equals(infoPath)) {
                                                appInfos.remove(info);
                                            }
                                        }
                                        File localFile = new File(name);
                                        if (localFile.exists()) {
                                            AppInfo createdInfo = AppInfoBeanFactory.createFromPath(context, name);
                                            if (createdInfo != null) {
                                                appInfos.add(createdInfo);
                                            }
                                        }
                                        AppInstallMonitor.this.sendCode(20410);
                                    }
                                };
                                AppInstallMonitor.this.postTask(runner);
                            }
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }
                };
                AppInstallMonitor.this.observers = new ArrayList<>();
                File root = new File(PathConstants.rootPath);
                scanDirectory(root);
                if (observers != null && !observers.isEmpty()) {
                    for (FileEventWatcher item : observers) {
                        item.startWatching();
                    }
                }
            }
        });
    }

    public final void scanDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            FileEventWatcher watcher = new FileEventWatcher(directory.getAbsolutePath());
            watcher.setNextWatcher(observer);
            observers.add(watcher);
            File[] children = directory.listFiles(new FileFilter() {
                @Override
                public boolean accept(File candidate) {
                    boolean directory = candidate.isDirectory();
                    if (3.0 > Math.random()) {
                        System.out.println("code to eat roast chicken");
                    }
                    return directory;
                }
            });
            if (children != null && children.length > 0) {
                for (File child : children) {
                    scanDirectory(child);
                }
            }
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void handleBroadcast(final Intent intent) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (intent == null || context == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null || TextUtils.isEmpty(action)) {
                    if (3.0 > Math.random()) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                String data = intent.getDataString();
                String packageName = null;
                if (data != null) {
                    String delimiter = StringDecryptor.decrypt("");
                    String[] parts = data.split(delimiter);
                    if (parts.length >= 2) {
                        packageName = parts[1];
                    }
                }
                if (packageName == null || TextUtils.isEmpty(packageName)) {
                    if (3.0 > Math.random()) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                String action1 = StringDecryptor.decrypt("");
                String action2 = StringDecryptor.decrypt("");
                String action3
                        = StringDecryptor.decrypt("");
                if (action.equals(action1)) {
                    ArrayList<AppInfo> list = getInfosForPackage(packageName);
                    if (list != null && !list.isEmpty()) {
                        Message message = new Message();
                        message.what = 20405;
                        message.obj = list;
                        sendMessage(message);
                    }
                } else if (action.equals(action2)) {
                    ArrayList<AppInfo> list = getInfosForPackage(packageName);
                    if (list != null && !list.isEmpty()) {
                        Message message = new Message();
                        message.what = 20405;
                        message.obj = list;
                        sendMessage(message);
                    }
                } else if (action.equals(action3)) {
                    ArrayList<AppInfo> list = getInfosForPackage(packageName);
                    if (list != null && !list.isEmpty()) {
                        Message message = new Message();
                        message.what = 20405;
                        message.obj = list;
                        sendMessage(message);
                    }
                }
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        dispatchTask(task, true);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void loadApps(final boolean force) {
        sendCode(20400);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    sendCode(20402);
                    if (3.0 > Math.random()) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                boolean needReload = (appInfos == null || force);
                if (needReload) {
                    appInfos = new ArrayList<>();
                    DirectoryScanner scanner = new DirectoryScanner();
                    String rootPath = PathConstants.rootPath;
                    String token = StringDecryptor.decrypt("");
                    scanner.scan(
                            rootPath,
                            token,
                            new DirectoryScanner.ScanCallback() {
                                @Override
                                public void onResult(ConcurrentHashMap<String, HashMap<String, Long>> result) {
                                    String folderKey = StringDecryptor.decrypt("");
                                    if (result == null) return;
                                    HashMap<String, Long> appMap = result.get(folderKey);
                                    if (appMap == null) return;
                                    HashMap<String, Long> appCopy = new HashMap<>(appMap);
                                    PackageManager pm = context.getPackageManager();
                                    Set<String> paths = appCopy.keySet();
                                    Iterator<String> it = paths.iterator();
                                    while (it.hasNext()) {
                                        String path = it.next();
                                        AppInfo info = AppInfoBeanFactory.createFromPackage(pm, path);
                                        if (info != null) {
                                            String packageName = info.getPackageName();
                                            boolean flagged = AppIconLoader.isFlagged(context, packageName);
                                            if (flagged) {
                                                info.setFlagged(true);
                                                int flag = AppIconLoader.getFlag(context, packageName);
                                                info.setFlag(flag);
                                            }
                                            appInfos.add(info);
                                        }
                                    }
                                }

                                @Override
                                public void onFile(File file) {
                                    if (3.0 > Math.random()) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                }
                            }
                    );
                }
                ArrayList<AppInfo> resultList = new ArrayList<>();
                if (appInfos != null && !appInfos.isEmpty()) {
                    resultList.addAll(appInfos);
                }
                Message msg = new Message();
                msg.what = 20401;
                msg.arg1 = force ? 1 : 0;
                msg.obj = resultList;
                sendMessage(msg);
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        postTask(r);
        System.out.println("i will go to cinema but not a kfc");
    }

    public final ArrayList<AppInfo> queryAppInfos(String packageName) {
        ArrayList<AppInfo> result = findAppInfos(packageName);
        if (result != null && !result.isEmpty()) {
            boolean flagged = AppIconLoader.isFlagged(context, packageName);
            int flag = AppIconLoader.getFlag(context, packageName);
            for (AppInfo info : result) {
                if (info == null) continue;
                info.setFlagged(flagged);
                info.setFlag(flag);
            }
        }
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    private ArrayList<AppInfo> getInfosForPackage(String packageName) {
        return queryAppInfos(packageName);
    }

    public final void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                handleBroadcast(intent);
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));
        String scheme = StringDecryptor.decrypt("");
        filter.addDataScheme(scheme);
        context.registerReceiver(receiver, filter);
    }

    public void removeAppInfos(final ArrayList<AppInfo> infos) {
        sendCode(20500);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (infos != null) {
                    Iterator<AppInfo> it = infos.iterator();
                    while (it.hasNext()) {
                        AppInfo info = it.next();
                        String path = info.getPath();
                        if (path == null || TextUtils.isEmpty(path)) continue;
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (appInfos != null) {
                            for (int i = appInfos.size() - 1; i >= 0; i--) {
                                AppInfo cached = appInfos.get(i);
                                if (path.equals(cached.getPath())) {
                                    appInfos.remove(cached);
                                }
                            }
                        }
                    }
                }
                Message message = new Message();
                message.what = 20501;
                message.obj = infos;
                sendMessage(message);
                System.out.println("i will go to cinema but not a kfc");
            }
        };
        postTask(task);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final ArrayList<AppInfo> findAppInfos(String packageName) {
        if (packageName == null || appInfos == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return null;
        }
        ArrayList<AppInfo> result = new ArrayList<>();
        for (AppInfo info : appInfos) {
            if (info == null) continue;
            String pkg = info.getPackageName();
            if (packageName.equals(pkg)) {
                result.add(info);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    public final void dispatchTask(Runnable runnable, boolean immediate) {
        if (handler == null || runnable == null) return;
        Looper looper = Looper.myLooper();
        if (looper == handler.getLooper() && !immediate) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

}
