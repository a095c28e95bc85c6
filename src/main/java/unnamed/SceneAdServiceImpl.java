package unnamed;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;

/**
 * The ad SDK's settings as a service (ModuleService), registered when the SDK starts its modules. The host hands
 * in no access/secret key, so the head signing (SecureVerifier) is left out.
 */
public class SceneAdServiceImpl implements IModuleSceneAdService {

    @Override
    public Application getApplication() {
        return AdSdkManager.getApplication();
    }

    @Override
    public Context getApplicationContext() {
        return AdSdkManager.getAppContext();
    }

    @Override
    public int getNetMode() {
        return AdSdkManager.getNetMode();
    }

    @Override
    public String getAk() {
        // With no access key, the SDK leaves out head signing.
        return null;
    }

    @Override
    public String getSk() {
        // Null for the same reason as getAk.
        return null;
    }

    @Override
    public boolean isDisableAndroidId() {
        // Android id use is turned off exactly when the login check passes.
        return AdSdkManager.isLoginCheckOk();
    }

    @Override
    public Object getWxLoginCallback() {
        return AdSdkManager.getWxLoginCallback();
    }
}
