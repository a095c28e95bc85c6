package unnamed;

import android.text.TextUtils;

/**
 * Whether the device ids (OAID) are already known.
 */
public class MdidHelper {

    public static boolean isReady() {
        // A null OAID and an empty one both count as not ready.
        return !TextUtils.isEmpty(AdSdkManager.getDeviceInfo().getOaid());
    }
}
