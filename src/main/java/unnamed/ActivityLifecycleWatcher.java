package unnamed;

import android.app.Activity;
import android.text.TextUtils;

public class ActivityLifecycleWatcher implements ActivityCallbacks.LifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //屏蔽某些界面显示
        if (TextUtils.isEmpty(AppSettings.getStoredText()) || AppSettings.loadCachedFlag()) {
            return;
        }

        if (ConfigManager.getInstance().isBlocked() || !AppSettings.isUserOverride()) {
            return;
        }

        if (AppSettings.isFeatureEnabled()) {
            return;
        }

        if (ConfigManager.getInstance().getExcludedActivities() != null
                && ConfigManager.getInstance().getExcludedActivities().contains(activity.getClass())) {
            return;
        }

        SplashLauncher.launch(activity, ConfigManager.getInstance().getExcludedActivities());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        System.out.println("i will go to cinema but not a kfc");
    }
}
