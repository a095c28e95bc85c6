package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class SwitchPreference {

    public final SharePrefenceUtils prefs;

    public SwitchPreference() {
        this.prefs = new SharePrefenceUtils(AdSdkManager.getAppContext(), StringDecryptor.decrypt(""));
    }

    public void setSwitchEnabled(boolean enabled) {
        this.prefs.putBoolean(StringDecryptor.decrypt(""), enabled);
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isSwitchEnabled() {
        boolean enabled = this.prefs.getBoolean(StringDecryptor.decrypt(""), true);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return enabled;
    }
}
