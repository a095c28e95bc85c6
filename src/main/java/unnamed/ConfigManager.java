package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/** The app's own settings as the tool module and notifications read them. */
public class ConfigManager {

    /**
     * Built eagerly, so getInstance needs no locking.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    /** Activities after which the splash page is not shown again on resume. */
    private final List<Class<?>> excludedActivities = new ArrayList<>();
    private boolean blocked;
    private String configValue = "";
    private int appType;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return Utils.getApp();
    }

    public int getSmallIcon() {
        // The app icon's resource id from the manifest, used as the small icon.
        return context().getApplicationInfo().icon;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Returns the live list, so a caller that adds to it changes what every reader sees.
     */
    public List<Class<?>> getExcludedActivities() {
        return excludedActivities;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getChannel() {
        return NetworkUtil.getChannel(context());
    }

    /**
     * getCurrentChannel and getActivityChannel both return the install channel from NetworkUtil,
     * so they never differ.
     */
    public String getCurrentChannel() {
        return getChannel();
    }

    public String getActivityChannel() {
        return getChannel();
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }

    public String getPlatform() {
        return "android";
    }

    /**
     * Read fresh from the SDK request params on each call.
     */
    public String getPrdId() {
        return SdkRequestConfig.getInstance().getParams().getPrdId();
    }

    public int getNetMode() {
        return SdkRequestConfig.getInstance().getParams().getNetMode();
    }

    public int getAppType() {
        return appType;
    }
}
