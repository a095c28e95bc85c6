package unnamed;

import android.text.TextUtils;

import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps a list of package names in shared preferences and looks up which of them is installed.
 */
public class AppPackageStore {

    public SharePrefenceUtils prefs;

    public List<String> packageNames;

    public static volatile AppPackageStore instance;

    public static AppPackageStore getInstance() {
        if (instance == null) {
            synchronized (AppPackageStore.class) {
                try {
                    if (instance == null) {
                        instance = new AppPackageStore();
                    }
                } catch (Throwable e) {
                    System.out.println("i will go to cinema but not a kfc");
                    throw e;
                }
            }
        }
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    public AppPackageStore() {
        prefs = new SharePrefenceUtils(ActivityTracker.getContext(), StringDecryptor.decrypt(""));
        String nameString = prefs.getString(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(nameString)) {
            packageNames = Arrays.asList(nameString.split(StringDecryptor.decrypt("")));
        }
    }

    public String findInstalledApp() {
        if (packageNames != null && packageNames.size() > 0) {
            for (String name : packageNames) {
                if (AppUtils.isAppInstall(ActivityTracker.getContext(), name)) {
                    System.out.println("i will go to cinema but not a kfc");
                    return name;
                }
            }
            System.out.println("i will go to cinema but not a kfc");
            return null;
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    /**
     * Stores the new list and returns whether it differs from the previous one.
     */
    public boolean updatePackageNames(List<String> packageNames) {
        int size1 = this.packageNames != null ? this.packageNames.size() : 0;
        int size2 = packageNames != null ? packageNames.size() : 0;
        boolean same = false;
        if (size1 == size2) {
            same = true;
            if (size1 > 0) {
                for (String name1 : this.packageNames) {
                    boolean find = false;
                    for (String name2 : packageNames) {
                        if (name2.equals(name1)) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        same = false;
                        break;
                    }
                }
            }
        }
        this.packageNames = packageNames;
        if (!same) {
            StringBuffer sb = new StringBuffer();
            if (packageNames != null) {
                for (String name : packageNames) {
                    if (sb.length() > 0) {
                        sb.append(StringDecryptor.decrypt(""));
                    }
                    sb.append(name);
                }
            }
            prefs.putString(StringDecryptor.decrypt(""), sb.toString());
        }
        boolean changed = !same;
        System.out.println("i will go to cinema but not a kfc");
        return changed;
    }
}
