package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the deep scan walks: every folder an installed app keeps under Android/data on external storage (the
 * folders of apps that are gone are the residual scan's), and the installed apps the findings are matched to.
 */
public class ScanDataProvider {
    private static final ScanDataProvider INSTANCE = new ScanDataProvider();

    public static ScanDataProvider getInstance() {
        return INSTANCE;
    }

    public List<FileEntry> getScanFiles() {
        List<FileEntry> entries = new ArrayList<>();
        String dataRoot = Environment.DIRECTORY_ANDROID + File.separator + "data";
        // listFiles returns null when the folder is missing or unreadable, for example without
        // storage permission. An empty list comes back then.
        File[] packages = new File(Environment.getExternalStorageDirectory(), dataRoot).listFiles();
        if (packages == null) {
            return entries;
        }
        Context context = AppContextHolder.getInstance().getContext();
        for (File pkgDir : packages) {
            // Listed before the checks. A plain file gives null here and is skipped.
            File[] children = pkgDir.listFiles();
            if (!pkgDir.isDirectory() || children == null || !AppUtil.isAppInstalled(context, pkgDir.getName())) {
                continue;
            }
            for (File child : children) {
                // Paths are relative to external storage, for example
                // "Android/data/com.example/cache". Each one is paired with its package name.
                entries.add(new FileEntry(dataRoot + File.separator + pkgDir.getName() + File.separator
                        + child.getName(), pkgDir.getName()));
            }
        }
        return entries;
    }

    public List<AppInfo> getInstalledApps() {
        List<AppInfo> apps = new ArrayList<>();
        Context context = AppContextHolder.getInstance().getContext();
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for no extra metadata. Loading each app's label can be slow when many apps
        // are installed.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppInfo app = new AppInfo();
            app.setPackageName(info.packageName);
            app.setAppName(String.valueOf(info.loadLabel(pm)));
            app.setPath(info.sourceDir);
            apps.add(app);
        }
        return apps;
    }
}
