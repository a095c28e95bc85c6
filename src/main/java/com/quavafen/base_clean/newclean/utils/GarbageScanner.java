package com.quavafen.base_clean.newclean.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.AppInfo;
import unnamed.AppUtil;
import unnamed.FileEntry;
import unnamed.NamedHandlerThread;
import unnamed.PathResolver;
import unnamed.PermissionUtil;
import unnamed.ScanCache;
import unnamed.ScanDataProvider;
import unnamed.StringDecryptor;
import unnamed.TaskExecutor;
import unnamed.ThreadRegistry;

public class GarbageScanner {
    public List<OneLevelGarbageInfo> resultList = new ArrayList<>();
    public List<SecondLevelGarbageInfo> secondGarbageList;
    public List<OneLevelGarbageInfo> cacheGarbageList;
    public List<OneLevelGarbageInfo> apkGarbageList;
    public List<OneLevelGarbageInfo> residualGarbageList;
    public List<OneLevelGarbageInfo> adGarbageList;
    public List<OneLevelGarbageInfo> obbGarbageList;
    public QueryFileUtil.ScanCallback callback;
    public Handler handler;
    public QueryFileUtil queryFileUtil;
    public boolean scanFinished;
    public List<AppInfo> installedApps;
    public List<FileEntry> scanFileList;
    public boolean logScanned;
    public boolean appCacheLoaded;
    public boolean tempScanned;
    public boolean appDataScanned;
    public Context context;
    public static volatile boolean cancelled;
    public boolean residualFlag = false;
    public boolean adFlag = false;
    public boolean recentFlag = false;
    public boolean mergeFlag = false;
    public boolean hasUsageAccess;
    public List<SecondLevelGarbageInfo> pendingSecondGarbages = new ArrayList<>();

    public GarbageScanner(Context context, QueryFileUtil.ScanCallback callback) {
        this.callback = callback;
        this.queryFileUtil = new QueryFileUtil(AppContextHolder.getInstance().getContext());
        this.queryFileUtil.setCallback(callback);
        this.context = context;
    }

    public GarbageScanner(Context context) {
        this.context = context;
        this.queryFileUtil = new QueryFileUtil(context);
    }

    public void startScan(final int scanType) {
        if (PermissionUtil.isGranted(AppContextHolder.getInstance().getContext())) {
            scanFinished = false;
            appCacheLoaded = false;
            logScanned = false;
            tempScanned = false;
            appDataScanned = false;
            residualFlag = false;
            adFlag = false;
            recentFlag = false;
            mergeFlag = false;
            hasUsageAccess = false;
            resultList = new ArrayList<>();
            pendingSecondGarbages = new ArrayList<>();
            if (apkGarbageList != null) {
                apkGarbageList.clear();
            } else {
                apkGarbageList = new ArrayList<>();
            }
            if (obbGarbageList != null) {
                obbGarbageList.clear();
            } else {
                obbGarbageList = new ArrayList<>();
            }
            if (adGarbageList != null) {
                adGarbageList.clear();
            } else {
                adGarbageList = new ArrayList<>();
            }
            if (residualGarbageList != null) {
                residualGarbageList.clear();
            } else {
                residualGarbageList = new ArrayList<>();
            }
            if (secondGarbageList != null) {
                secondGarbageList.clear();
            } else {
                secondGarbageList = new ArrayList<>();
            }

            if (cacheGarbageList != null) {
                cacheGarbageList.clear();
            } else {
                cacheGarbageList = new ArrayList<>();
            }
            final String THREAD_TAG7 = StringDecryptor.decrypt("");
            final String THREAD_TAG = StringDecryptor.decrypt("");
            final NamedHandlerThread thread = new NamedHandlerThread(THREAD_TAG7, THREAD_TAG);
            ThreadRegistry.register(thread, THREAD_TAG);
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            logScanned = true;
                            mergeGarbageResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            for (int i = 0; i < 10; i++) {}
                            break;
                        case 1:
                            appCacheLoaded = true;
                            mergeGarbageResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            long currentTimeMillis = System.currentTimeMillis();
                            if (System.currentTimeMillis() < currentTimeMillis) {
                                System.out.println("Time travelling, woo hoo!");
                            }
                            break;
                        case 2:
                            tempScanned = true;
                            mergeGarbageResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 3:
                            appDataScanned = true;
                            mergeGarbageResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (3.0 > Math.random()) {
                                System.out.println("code to eat roast chicken");
                            }
                            break;
                        case 4:
                            List<SecondLevelGarbageInfo> secondLevelGarbageInfos1 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (secondLevelGarbageInfos1 != null && secondLevelGarbageInfos1.size() > 0) {
                                pendingSecondGarbages.addAll(secondLevelGarbageInfos1);
                            }
                            residualFlag = true;
                            processPendingResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                            break;
                        case 5:
                            List<SecondLevelGarbageInfo> secondLevelGarbageInfos2 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (secondLevelGarbageInfos2 != null && secondLevelGarbageInfos2.size() > 0) {
                                pendingSecondGarbages.addAll(secondLevelGarbageInfos2);
                            }
                            adFlag = true;
                            processPendingResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            for (int i = 0; i < 10; i++) {}
                            break;
                        case 6:
                            List<SecondLevelGarbageInfo> secondLevelGarbageInfos3 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (secondLevelGarbageInfos3 != null && secondLevelGarbageInfos3.size() > 0) {
                                pendingSecondGarbages.addAll(secondLevelGarbageInfos3);
                            }
                            recentFlag = true;
                            processPendingResults();
                            LogUtils.i(StringDecryptor.decrypt(""));
                            System.out.println("i will go to cinema but not a kfc");
                            break;
                        case 7:
                            List<SecondLevelGarbageInfo> secondLevelGarbageInfos4 = (List<SecondLevelGarbageInfo>) msg.obj;
                            if (secondLevelGarbageInfos4 != null && secondLevelGarbageInfos4.size() > 0) {
                                pendingSecondGarbages.addAll(secondLevelGarbageInfos4);
                            }
                            mergeFlag = true;
                            LogUtils.i(StringDecryptor.decrypt(""));
                            processPendingResults();
                            if (3.0 > Math.random()) {
                                System.out.println("code to eat roast chicken");
                            }
                            break;
                        case 8:
                            LogUtils.i(StringDecryptor.decrypt(""));
                            scanFinished = true;
                            mergeGarbageResults();
                            for (int i = 0; i < 10; i++) {}
                            break;
                        case 9:
                            hasUsageAccess = true;
                            LogUtils.i(StringDecryptor.decrypt(""));
                            mergeGarbageResults();
                            if (3.0 > Math.random()) {
                                System.out.println("code to eat roast chicken");
                            }
                            break;
                        case 10:
                            LogUtils.i(StringDecryptor.decrypt(""));
                            scanFinished = true;
                            mergeGarbageResults();
                            System.out.println("i will go to cinema but not a kfc");
                            break;
                        default:
                            for (int i = 0; i < 10; i++) {}
                            break;
                    }
                }
            };
            // the scan tasks are started from a background task
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final long appLogSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                            if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                                if (isRecentScan()) {
                                    if (ScanCache.getInstance().getAdGarbage() != null && appLogSize > 0) {
                                        adGarbageList.addAll(ScanCache.getInstance().getAdGarbage());
                                        LogUtils.i(StringDecryptor.decrypt("") + appLogSize);
                                        if (callback != null) {
                                            callback.onGarbageSizeFound(appLogSize);
                                        }
                                    }
                                }
                            }
                            if(adGarbageList == null || adGarbageList.size() == 0){
                                LogUtils.i(StringDecryptor.decrypt(""));
                                adGarbageList = queryFileUtil.scanAdGarbage(scanType, true);
                            }
                            handler.sendEmptyMessage(0);
                            LogUtils.i(StringDecryptor.decrypt(""));
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final long obbSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                            if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                                if (isRecentScan()) {
                                    if (ScanCache.getInstance().getObbGarbage() != null && obbSize > 0) {
                                        obbGarbageList.addAll(ScanCache.getInstance().getObbGarbage());
                                        LogUtils.i(StringDecryptor.decrypt("") + obbSize);
                                        if (callback != null) {
                                            callback.onGarbageSizeFound(obbSize);
                                        }
                                    }
                                }
                            }
                            if (obbGarbageList == null || obbGarbageList.size() == 0) {
                                LogUtils.i(StringDecryptor.decrypt(""));
                                try {
                                    obbGarbageList = queryFileUtil.scanObbGarbage(scanType, true, true);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            handler.sendEmptyMessage(1);
                            LogUtils.i(StringDecryptor.decrypt(""));
                            long currentTimeMillis = System.currentTimeMillis();
                            if (System.currentTimeMillis() < currentTimeMillis) {
                                System.out.println("Time travelling, woo hoo!");
                            }
                        }
                    });

                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final long residualSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                            if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                                if (isRecentScan()) {
                                    if (ScanCache.getInstance().getResidualGarbage() != null && residualSize > 0) {
                                        residualGarbageList.addAll(ScanCache.getInstance().getResidualGarbage());
                                        LogUtils.i(StringDecryptor.decrypt("") + residualSize);
                                        if (callback != null) {
                                            callback.onGarbageSizeFound(residualSize);
                                        }
                                    }
                                }
                            }
                            if (residualGarbageList == null || residualGarbageList.size() == 0) {
                                LogUtils.i(StringDecryptor.decrypt(""));
                                residualGarbageList = queryFileUtil.scanResidualGarbage(scanType, true);
                            }
                            handler.sendEmptyMessage(2);
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (3.0 > Math.random()) {
                                System.out.println("code to eat roast chicken");
                            }
                        }
                    });

                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final long secondLevelSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                            if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                                if (isRecentScan()) {
                                    if (ScanCache.getInstance().getSecondGarbage() != null && secondLevelSize > 0) {
                                        secondGarbageList.addAll(ScanCache.getInstance().getSecondGarbage());
                                        LogUtils.i(StringDecryptor.decrypt("") + secondLevelSize);
                                        if (callback != null) {
                                            callback.onGarbageSizeFound(secondLevelSize);
                                        }
                                    }
                                }
                            }
                            if (secondGarbageList == null || secondGarbageList.size() == 0) {
                                LogUtils.i(StringDecryptor.decrypt(""));
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    try {
                                        secondGarbageList = queryFileUtil.scanSecondGarbage(scanType, true);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    if (secondGarbageList != null) {
                                        secondGarbageList.size();
                                    }

                                } else {
                                    secondGarbageList = queryFileUtil.scanSecondGarbageLegacy(scanType, true, false);
                                }
                            }
                            handler.sendEmptyMessage(3);
                            LogUtils.i(StringDecryptor.decrypt(""));
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }
                    });

                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            final long apkSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                            if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                                if (isRecentScan()) {
                                    if (ScanCache.getInstance().getApkGarbage() != null && apkSize > 0) {
                                        apkGarbageList.addAll(ScanCache.getInstance().getApkGarbage());
                                        LogUtils.i(StringDecryptor.decrypt("") + apkSize);
                                        if (callback != null) {
                                            callback.onGarbageSizeFound(apkSize);
                                        }
                                    }
                                }
                            }
                            if (apkGarbageList == null || apkGarbageList.size() == 0) {
                                LogUtils.i(StringDecryptor.decrypt(""));
                                apkGarbageList = queryFileUtil.scanApkGarbage(true);
                            }
                            handler.sendEmptyMessage(9);
                            LogUtils.i(StringDecryptor.decrypt(""));
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    });

                    // cache
                    final long cacheSize = ScanCache.getInstance().getCachedSize(StringDecryptor.decrypt(""));
                    if (ScanCache.getInstance().hasCache(StringDecryptor.decrypt(""))) {
                        if (isRecentScan()) {
                            if (ScanCache.getInstance().getCacheGarbage() != null && cacheSize > 0) {
                                cacheGarbageList.addAll(ScanCache.getInstance().getCacheGarbage());
                                LogUtils.i(StringDecryptor.decrypt("") + cacheSize);
                                if (callback != null) {
                                    callback.onGarbageSizeFound(cacheSize);
                                }
                            }
                        }
                    }
                    if (cacheGarbageList == null || cacheGarbageList.size() == 0) {
                        LogUtils.i(StringDecryptor.decrypt(""));
                        try {
                            ScanDataProvider instance = ScanDataProvider.getInstance();
                            scanFileList = instance.getScanFiles();
                            if (callback != null) {
                                callback.onFileCountFound(scanFileList.size());
                            }
                            if (scanFileList == null || scanFileList.size() <= 0 || cancelled) {
                                handler.sendEmptyMessage(8);
                                System.out.println("i will go to cinema but not a kfc");
                                return;
                            }
                            installedApps = instance.getInstalledApps();
                            if (installedApps == null || installedApps.size() == 0) {
                                handler.sendEmptyMessage(10);
                                return;
                            }
                            if (installedApps != null && installedApps.size() > 0 && !cancelled) {
                                int j;
                                for (j = 0; j < scanFileList.size(); ) {
                                    String filePath = PathResolver.resolve(scanFileList.get(j).getPath());
                                    if (TextUtils.isEmpty(filePath)) {
                                        scanFileList.remove(j);
                                    } else {
                                        if (QueryFileUtil.isExcluded(filePath)) {
                                            scanFileList.remove(j);
                                        } else {
                                            scanFileList.get(j).setResolvedPath(filePath);
                                            j ++;
                                        }
                                    }
                                }
                                if (scanFileList.size() > 0 && !cancelled) {
                                    // scan the file list in four parts
                                    final int chunk = scanFileList.size() / 4;
                                    final int startIndex = j;
                                    TaskExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo> adList1 = queryFileUtil.scanFileRange(scanFileList, 0, chunk, startIndex);
                                            Message msg = handler.obtainMessage();
                                            msg.obj = adList1;
                                            msg.what = 4;
                                            handler.sendMessage(msg);
                                            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    });
                                    TaskExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo> adList2 = queryFileUtil.scanFileRange(scanFileList, chunk, chunk * 2, chunk);
                                            Message msg = handler.obtainMessage();
                                            msg.obj = adList2;
                                            msg.what = 5;
                                            handler.sendMessage(msg);
                                            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    });
                                    TaskExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo>  resultFiles = queryFileUtil.scanFileRange(scanFileList, chunk * 2, chunk *  3, chunk);
                                            Message msg = handler.obtainMessage();
                                            msg.obj = resultFiles;
                                            msg.what = 6;
                                            handler.sendMessage(msg);
                                            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
                                            for (int i = 0; i < 10; i++) {}
                                        }
                                    });
                                    TaskExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<SecondLevelGarbageInfo> resultFiles = queryFileUtil.scanFileRange(scanFileList, chunk * 3, scanFileList.size(), startIndex);
                                            Message msg = handler.obtainMessage();
                                            msg.obj = resultFiles;
                                            msg.what = 7;
                                            handler.sendMessage(msg);
                                            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    });
                                    long currentTimeMillis = System.currentTimeMillis();
                                    if (System.currentTimeMillis() < currentTimeMillis) {
                                        System.out.println("Time travelling, woo hoo!");
                                    }
                                    return;
                                } else {
                                    handler.sendEmptyMessage(8);
                                    System.out.println("i will go to cinema but not a kfc");
                                    return;
                                }
                            } else {
                                handler.sendEmptyMessage(8);
                                if (3.0 > Math.random()) {
                                    System.out.println("code to eat roast chicken");
                                }
                                return;
                            }
                        } catch (Exception e) {
                            handler.sendEmptyMessage(8);
                            LogUtils.i(StringDecryptor.decrypt("") + e.toString());
                        }
                    } else {
                        handler.sendEmptyMessage(10);
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            });

        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final boolean isRecentScan() {
        boolean bIsCache;
        bIsCache = System.currentTimeMillis() - ScanCache.getInstance().getLastScanTime() < 2 * 60 * 60 * 1000L;
        System.out.println("i will go to cinema but not a kfc");
        return bIsCache;
    }

    public final void mergeGarbageResults() {
        if (appDataScanned && scanFinished && logScanned && appCacheLoaded && tempScanned && hasUsageAccess) {
            if (cacheGarbageList == null) {
                cacheGarbageList = new ArrayList<>();
            }
            //处理apk文件
            if (apkGarbageList != null && apkGarbageList.size() > 0) {
                for (final OneLevelGarbageInfo mOneLevelGarbageInfo : apkGarbageList) {
                    boolean isExist = false;
                    for (int i = 0; i < cacheGarbageList.size(); i++) {
                        if (cacheGarbageList.get(i) != null && !TextUtils.isEmpty(cacheGarbageList.get(i).getAppPackageName()) && !TextUtils.isEmpty(mOneLevelGarbageInfo.getAppPackageName())) {
                            if (cacheGarbageList.get(i).getAppPackageName().toLowerCase().equals(mOneLevelGarbageInfo.getAppPackageName().toLowerCase())) {
                                cacheGarbageList.get(i).setTotalSize(cacheGarbageList.get(i).getTotalSize() + mOneLevelGarbageInfo.getTotalSize());
                                cacheGarbageList.get(i).getSubGarbages().addAll(mOneLevelGarbageInfo.getSubGarbages());
                                isExist = true;
                                break;
                            }
                        }

                    }
                    if (!isExist) {
                        cacheGarbageList.add(mOneLevelGarbageInfo);
                    }
                }
            }
            //合并二级垃圾
            if (secondGarbageList != null && secondGarbageList.size() > 0) {
                OneLevelGarbageInfo mOneLevelGarbageInfo = new OneLevelGarbageInfo();
                mOneLevelGarbageInfo.setSubGarbages(secondGarbageList);
                long totalSize = 0;
                for (SecondLevelGarbageInfo mSecondLevelGarbageInfo : secondGarbageList) {
                    if (mSecondLevelGarbageInfo != null) {
                        totalSize += mSecondLevelGarbageInfo.getGarbageSize();
                        if (mSecondLevelGarbageInfo.isChecked()) {
                            mSecondLevelGarbageInfo.getGarbageSize();
                        }
                        mOneLevelGarbageInfo.addSubItem(mSecondLevelGarbageInfo);
                    }

                }
                mOneLevelGarbageInfo.setTotalSize(totalSize);
                mOneLevelGarbageInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_CACHE);
                mOneLevelGarbageInfo.setAllChecked(true);
                cacheGarbageList.add(0, mOneLevelGarbageInfo);
            }

            if (!CollectionUtils.isEmpty(cacheGarbageList)) {
                resultList.addAll(cacheGarbageList);
            }
            if (!CollectionUtils.isEmpty(adGarbageList)) {
                resultList.addAll(adGarbageList);
            }
            if (!CollectionUtils.isEmpty(obbGarbageList)) {
                resultList.addAll(obbGarbageList);
            }
            if (!CollectionUtils.isEmpty(residualGarbageList)) {
                resultList.addAll(residualGarbageList);
            }
            if (callback != null) {
                callback.onScanFinished();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void processPendingResults() {
        if (adFlag && recentFlag && mergeFlag && residualFlag) {
            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
            adFlag = false;
            recentFlag = false;
            mergeFlag = false;
            residualFlag = false;
            if (cacheGarbageList == null) {
                cacheGarbageList = new ArrayList<>();
            }
            ArrayList<OneLevelGarbageInfo> mGarbageInfos = new ArrayList<>();
            ArrayList<OneLevelGarbageInfo> adGarbageInfos = new ArrayList<>();
            if (installedApps == null || pendingSecondGarbages == null || pendingSecondGarbages.size() == 0 || installedApps.size() == 0) {
                scanFinished = true;
                mergeGarbageResults();
                for (int i = 0; i < 10; i++) {}
                return;
            }
            if (installedApps.size() > 0) {
                for (int i = 0; i < installedApps.size(); i++) {
                    AppInfo installedApp = installedApps.get(i);
                    if (installedApp != null) {
                        OneLevelGarbageInfo mOneLevelGarbageInfo = new OneLevelGarbageInfo();
                        for (int j = 0; j < pendingSecondGarbages.size(); j++) {
                            if (pendingSecondGarbages.get(j) != null && !TextUtils.isEmpty(installedApp.getPackageName()) && installedApp.getPackageName().toLowerCase().equals(pendingSecondGarbages.get(j).getPackageName().toLowerCase())) {
                                pendingSecondGarbages.get(j).setAppGarbageName(installedApp.getAppName());
                                mOneLevelGarbageInfo.setAllChecked(true);
                                mOneLevelGarbageInfo.addSecondGarbage(pendingSecondGarbages.get(j));
                                mOneLevelGarbageInfo.setTotalSize(mOneLevelGarbageInfo.getTotalSize() + pendingSecondGarbages.get(j).getGarbageSize());
                                mOneLevelGarbageInfo.setAppPackageName(installedApp.getPackageName());
                                mOneLevelGarbageInfo.setGarbageType(pendingSecondGarbages.get(j).getGarbageType());
                                pendingSecondGarbages.remove(j);
                                j--;
                            }
                        }
                        if (mOneLevelGarbageInfo.getTotalSize() > 0) {
                            if(StringDecryptor.decrypt("").equals(installedApp.getPackageName().toLowerCase())){
                                mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_AD);
                                mOneLevelGarbageInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                                adGarbageInfos.add(mOneLevelGarbageInfo);
                            }else if (!AppUtil.isAppInstalled(context, installedApp.getPackageName())) {
                                mOneLevelGarbageInfo.setAppGarbageName(installedApp.getAppName());
                                mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_REMAIN_DATA);
                                mGarbageInfos.add(mOneLevelGarbageInfo);
                            } else {
                                if (mOneLevelGarbageInfo.getGarbageType() == GarbageType.TYPE_CACHE) {
                                    mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_CACHE);
                                    mOneLevelGarbageInfo.setAppGarbageName(installedApp.getAppName());
                                    cacheGarbageList.add(mOneLevelGarbageInfo);
                                } else {
                                    mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_AD);
                                    mOneLevelGarbageInfo.setAppGarbageName(installedApp.getAppName() + StringDecryptor.decrypt(""));
                                    adGarbageInfos.add(mOneLevelGarbageInfo);
                                    LogUtils.i(StringDecryptor.decrypt("") + installedApp.getAppName());
                                }

                            }
                        }
                    }
                }
            }
            if (pendingSecondGarbages.size() > 0) {
                OneLevelGarbageInfo mOneLevelGarbageInfo = null;
                for (OneLevelGarbageInfo mGarbage : adGarbageInfos) {
                    if(StringDecryptor.decrypt("").equals(mGarbage.getAppGarbageName())){
                        mOneLevelGarbageInfo = mGarbage;
                        break;
                    }
                }
                if(mOneLevelGarbageInfo == null ){
                    mOneLevelGarbageInfo = new OneLevelGarbageInfo();
                    mOneLevelGarbageInfo.setGarbageType(GarbageType.TYPE_AD);
                    mOneLevelGarbageInfo.setAppGarbageName(StringDecryptor.decrypt(""));
                    mOneLevelGarbageInfo.setAllChecked(true);
                    adGarbageInfos.add(mOneLevelGarbageInfo);
                }
                for (SecondLevelGarbageInfo value : pendingSecondGarbages) {
                    mOneLevelGarbageInfo.addSecondGarbage(value);
                    mOneLevelGarbageInfo.setTotalSize(mOneLevelGarbageInfo.getTotalSize() + value.getGarbageSize());
                    mOneLevelGarbageInfo.setAppPackageName(value.getPackageName());
                    mOneLevelGarbageInfo.setGarbageType(value.getGarbageType());
                    LogUtils.i(StringDecryptor.decrypt("") + value.getGarbageType().toString());
                }
                pendingSecondGarbages.clear();
            }

            cacheGarbageList.addAll(adGarbageInfos);
            cacheGarbageList.addAll(mGarbageInfos);
            scanFinished = true;
            LogUtils.i(StringDecryptor.decrypt("") + System.currentTimeMillis());
            mergeGarbageResults();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
