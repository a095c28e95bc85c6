package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/** Finds the running apps that a boost can stop. */
public interface AppScanner {

    ArrayList<BoostAppInfo> scanBoostApps(int limit, ScanCallback callback);

    /**
     * Receives the scan result as a list of the apps found.
     */
    interface ScanCallback {
        void onResult(ArrayList<BoostAppInfo> apps);
    }
}
