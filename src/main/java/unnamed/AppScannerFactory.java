package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.strategy.AboveAndroidNRunningStrategy;
import com.lorvaria.cleaner.module.home.boost.strategy.BelowAndroidNRunningStrategy;

/** Picks the running-app scanner that works on this Android version. */
public class AppScannerFactory {
    public static AppScanner create(Context context) {
        // API 24 (Android 7.0) and later get their own strategy; older versions use the other one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new AboveAndroidNRunningStrategy(context);
        }
        return new BelowAndroidNRunningStrategy(context);
    }
}
