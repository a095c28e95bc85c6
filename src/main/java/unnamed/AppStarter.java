package unnamed;

import android.app.Application;

/**
 * The SDK's last start step in the main process: listens for app installs (reward download tasks).
 */
public class AppStarter {

    public void start(Application app) {
        // Only the main process registers, so other processes add no second receiver.
        if (AdSdkManager.isMainProcess(app)) {
            AdSdkManager.registerInstallReceiver();
        }
    }
}
