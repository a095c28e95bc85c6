package com.quavafen.base_clean.newclean.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import com.quavafen.base_clean.newclean.bean.GarbageType;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.AppUtil;
import unnamed.FileEntry;
import unnamed.SizeFormatter;

/**
 * The deep scan's file work on external storage: ad folders, the obb and data folders of apps that are
 * gone, installed apps' caches, APK files and the per-app folders of the scan list. Sizes found are
 * reported to the callback as they come.
 */
public class QueryFileUtil {
    /**
     * Matches "ad" or "ads" as a whole token, bounded by the start or end of the name or by ".",
     * "_" or "-". The name is lower-cased first, so "AD_cache" and "my.ads" match, while
     * "Download" and "headset" do not.
     */
    private static final Pattern AD_NAME = Pattern.compile("(^|[._-])ads?([._-]|$)");
    private static final String CACHE_DIR = "cache";
    /**
     * Folders down to four levels below the root are listed, so APK files up to five levels deep
     * are found.
     */
    private static final int APK_SEARCH_DEPTH = 4;
    private static final String[] USER_DIRS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOCUMENTS};

    private final Context context;
    private ScanCallback callback;

    public QueryFileUtil(Context context) {
        this.context = context;
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    private static File root() {
        return Environment.getExternalStorageDirectory();
    }

    private static File androidDir(String name) {
        return new File(new File(root(), Environment.DIRECTORY_ANDROID), name);
    }

    /**
     * Only positive sizes are reported, and only when notify is set; with no callback set nothing
     * happens.
     */
    private void found(long size, boolean notify) {
        if (notify && callback != null && size > 0) {
            callback.onGarbageSizeFound(size);
        }
    }

    /**
     * Returns null when the file or folder measures zero bytes or less, and callers drop it.
     * Otherwise it builds one group holding one item of the same size, checked by default.
     */
    private OneLevelGarbageInfo group(File file, String pkg, String name, GarbageType type, boolean notify) {
        long size = SizeFormatter.fileSize(file);
        if (size <= 0) {
            return null;
        }
        OneLevelGarbageInfo info = new OneLevelGarbageInfo();
        info.setAppPackageName(pkg);
        info.setAppGarbageName(name);
        info.setGarbageType(type);
        info.setTotalSize(size);
        info.setAllChecked(true);
        SecondLevelGarbageInfo item = new SecondLevelGarbageInfo(file.getAbsolutePath(), pkg, size, type);
        item.setAppGarbageName(name);
        info.addSecondGarbage(item);
        found(size, notify);
        return info;
    }

    private static boolean isAdName(String name) {
        return AD_NAME.matcher(name.toLowerCase(Locale.ROOT)).find();
    }

    /** Folders at the top of external storage named as ad caches. */
    public List<OneLevelGarbageInfo> scanAdGarbage(int scanType, boolean notify) {
        List<OneLevelGarbageInfo> list = new ArrayList<>();
        // Null when the storage root cannot be listed, for example without storage permission; the
        // result is then an empty list.
        File[] files = root().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && isAdName(file.getName())) {
                    OneLevelGarbageInfo info = group(file, null, file.getName(), GarbageType.TYPE_AD, notify);
                    if (info != null) {
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    /** Obb folders of packages no longer installed (or of every package when onlyUninstalled is false). */
    public List<OneLevelGarbageInfo> scanObbGarbage(int scanType, boolean notify, boolean onlyUninstalled) throws IOException {
        return scanLeftovers(androidDir("obb"), notify, onlyUninstalled);
    }

    /** Data folders of packages no longer installed. */
    public List<OneLevelGarbageInfo> scanResidualGarbage(int scanType, boolean notify) {
        return scanLeftovers(androidDir("data"), notify, true);
    }

    private List<OneLevelGarbageInfo> scanLeftovers(File dir, boolean notify, boolean onlyUninstalled) {
        List<OneLevelGarbageInfo> list = new ArrayList<>();
        File[] packages = dir.listFiles();
        if (packages != null) {
            for (File pkgDir : packages) {
                String pkg = pkgDir.getName();
                // The package name is the folder name. With onlyUninstalled false, every folder is
                // taken, whether its package is installed or not.
                if (pkgDir.isDirectory() && (!onlyUninstalled || !AppUtil.isAppInstalled(context, pkg))) {
                    OneLevelGarbageInfo info = group(pkgDir, pkg, pkg, GarbageType.TYPE_REMAIN_DATA, notify);
                    if (info != null) {
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    /** The cache each installed app holds, as the system's storage stats count it. */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public List<SecondLevelGarbageInfo> scanSecondGarbage(int scanType, boolean notify)
            throws IOException, PackageManager.NameNotFoundException {
        List<SecondLevelGarbageInfo> list = new ArrayList<>();
        StorageStatsManager stats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        PackageManager pm = context.getPackageManager();
        // The catch wraps the whole loop, so on a SecurityException the caches counted so far are
        // still returned.
        try {
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                // A NameNotFoundException here, such as for a package removed during the scan, is
                // not caught and ends the whole scan.
                StorageStats appStats = stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, app.packageName,
                        Process.myUserHandle());
                // the external cache folder is in the cache bytes too, and the per-app folder scan counts it
                long size = appStats.getCacheBytes()
                        - SizeFormatter.fileSize(new File(new File(androidDir("data"), app.packageName), CACHE_DIR));
                // Example: 5,000,000 cache bytes with a 2,000,000-byte external cache folder
                // reports 3,000,000. When the folder measures as much or more, the app is left
                // out.
                if (size > 0) {
                    SecondLevelGarbageInfo item = new SecondLevelGarbageInfo(null, app.packageName, size, GarbageType.TYPE_CACHE);
                    item.setAppGarbageName(String.valueOf(app.loadLabel(pm)));
                    list.add(item);
                    found(size, notify);
                }
            }
        } catch (SecurityException e) {
            // no usage access: other apps' caches cannot be counted
        }
        return list;
    }

    /** Before Android O there is no public way to count other apps' caches. */
    public List<SecondLevelGarbageInfo> scanSecondGarbageLegacy(int scanType, boolean notify, boolean includeSystem) {
        // Always empty, whatever the arguments.
        return new ArrayList<>();
    }

    /**
     * APK files on external storage, each under the package it installs; apps' own data and obb folders are
     * left to the leftover and per-app folder scans, which count them.
     */
    public List<OneLevelGarbageInfo> scanApkGarbage(boolean notify) {
        List<OneLevelGarbageInfo> list = new ArrayList<>();
        collectApks(root(), 0, notify, list);
        return list;
    }

    private void collectApks(File dir, int depth, boolean notify, List<OneLevelGarbageInfo> list) {
        File[] files = dir.listFiles();
        // The depth check comes before any entry is looked at, so a folder past the limit adds
        // nothing.
        if (files == null || depth > APK_SEARCH_DEPTH) {
            return;
        }
        for (File file : files) {
            // File.equals compares paths, so this matches only while listing the Android folder;
            // APKs under data and obb are never counted here.
            if (file.equals(androidDir("data")) || file.equals(androidDir("obb"))) {
                continue;
            }
            if (file.isDirectory()) {
                collectApks(file, depth + 1, notify, list);
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                // Null when the file cannot be read as a package; the file name is then used as
                // the package name.
                String pkg = info != null ? info.packageName : file.getName();
                OneLevelGarbageInfo group = group(file, pkg, file.getName(), GarbageType.TYPE_APK, notify);
                if (group != null) {
                    list.add(group);
                }
            }
        }
    }

    /**
     * The per-app folders of the scan list from index from to index to (exclusive): cache folders and
     * ad folders are junk of their package. part names the slice the caller hands over.
     */
    public List<SecondLevelGarbageInfo> scanFileRange(List<FileEntry> files, int from, int to, int part) {
        List<SecondLevelGarbageInfo> list = new ArrayList<>();
        // The range is clamped to the list. A negative from starts at 0, a to past the end stops
        // at the size, and from at or above to gives an empty list.
        for (int i = Math.max(0, from); i < Math.min(to, files.size()); i++) {
            FileEntry entry = files.get(i);
            if (entry.getResolvedPath() == null) {
                continue;
            }
            File file = new File(entry.getResolvedPath());
            String name = file.getName();
            // "cache" counts in any case, and a cache name wins over an ad name.
            GarbageType type = CACHE_DIR.equalsIgnoreCase(name) ? GarbageType.TYPE_CACHE
                    : isAdName(name) ? GarbageType.TYPE_AD : null;
            // Folders of neither kind are not measured at all.
            long size = type == null ? 0 : SizeFormatter.fileSize(file);
            if (size > 0) {
                list.add(new SecondLevelGarbageInfo(file.getAbsolutePath(), entry.getPackageName(), size, type));
                // Unlike the other scans, this one always notifies.
                found(size, true);
            }
        }
        return list;
    }

    /** Paths in the user's own media and document folders are never junk. */
    public static boolean isExcluded(String path) {
        for (String dir : USER_DIRS) {
            // This is a plain prefix test against absolute paths built from the current storage
            // root, so a path must be given in that same absolute form to match.
            if (path.startsWith(new File(root(), dir).getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /** Told of the deep scan's progress and end. */
    public interface ScanCallback {
        void onGarbageSizeFound(long size);

        void onFileCountFound(int count);

        void onScanFinished();
    }
}
