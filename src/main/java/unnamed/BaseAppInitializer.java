package unnamed;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * The app's start of the ad SDK: the app's services first, then the SDK with the params the app builds, the
 * activity channel and the content SDK. The app fills in the steps.
 */
public abstract class BaseAppInitializer {

    /**
     * The activity channel is read only after AdSdkManager.init, and the content SDK starts last.
     */
    public void onProcessStart(Application application) {
        initAppServices(application);
        SceneAdParams params = buildSceneAdParams(application);
        AdSdkManager.init(application, params);
        applyChannelId(AdSdkManager.getActivityChannel());
        // Passes false for invalid; subclasses see it in initContentSdk.
        initContentSdk(application, false);
    }

    public abstract void initAppServices(Application application);

    public abstract SceneAdParams buildSceneAdParams(Application application);

    public abstract void applyChannelId(String blockId);

    public void initContentSdk(Application application, boolean invalid) {
    }
}
