package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

/**
 * The stored privacy agreement, kept across starts.
 */
public class PrivacyPreferences {
    private final SharePrefenceUtils prefs;

    private PrivacyPreferences(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
    }

    public static PrivacyPreferences get(Context context) {
        return new PrivacyPreferences(context);
    }

    public void setAgreed(boolean agreed) {
        prefs.putBoolean(StringDecryptor.decrypt(""), agreed);
    }
}
