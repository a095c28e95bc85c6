package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The channel the package was built for, read from its manifest meta-data.
 */
public class ChannelResolver {

    /**
     * Null when the meta-data is absent, the key is missing, or the package lookup fails.
     */
    public static String getChannelFromContext(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(StringDecryptor.decrypt(""));
                // A non-string value, such as a number, comes back as its text.
                return value != null ? String.valueOf(value) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
