package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Reads the IMEI, where the host asked for it and the phone permission is given, as the SDK's device id.
 */
public class ImeiFetcher {
    private static final ImeiFetcher INSTANCE = new ImeiFetcher();

    public static ImeiFetcher getInstance() {
        return INSTANCE;
    }

    @SuppressLint("MissingPermission")
    public void fetch(Context context) {
        // Without READ_PHONE_STATE the IMEI is not read at all, and the device id stays as it was.
        if (!PermissionChecker.hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            return;
        }
        // Any failure of the read is only printed; this call then sets no device id.
        try {
            String imei = PhoneUtils.getIMEI();
            // A null or empty IMEI is not passed on, so it never replaces a device id set earlier.
            if (!TextUtils.isEmpty(imei)) {
                AdSdkManager.setDeviceId(imei);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
