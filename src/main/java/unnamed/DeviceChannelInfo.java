package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The app's channel and the device id used in request heads. */
public class DeviceChannelInfo {

    public static String getChannel(Context context) {
        return NetworkUtil.getChannel(context);
    }

    /** The Android id of the device, "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "", so request heads never carry null.
        return id == null ? "" : id;
    }
}
