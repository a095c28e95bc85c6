package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.installReminder.InstallReminderManager;
import com.xm.ark.adcore.installReminder.data.InstallAppData;

public class AdDownloadListener implements TTAppDownloadListener {

    public InstallAppData installData;
    public boolean downloading = false;

    public AdDownloadListener(AdLoader loader) {
        if (loader != null)  {
            installData = new InstallAppData();
            installData.setAdPlacement(loader.getSceneAdId());
            installData.setAdResourceId(loader.getPositionId());
            if (loader.getSource() != null) {
                installData.setAdSource(loader.getSource().getSourceType());
            }
            installData.setAdType(String.valueOf(loader.getAdType()));
        }
    }


    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!downloading) {
            downloading = true;
            reportDownloadEvent(fileName, appName);
            if (installData != null) {
                installData.setFilePath(fileName);
                InstallReminderManager.getInstance().scan(installData);
            }
        }
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        downloading = false;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        reportDownloadEvent(fileName, appName);
        downloading = false;
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        StringDecryptor.decrypt("");
        String message = fileName + StringDecryptor.decrypt("") + appName;
        for (int i = 0; i < 10; i++) {
        }

    }

    @Override
    public void onIdle() {
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void reportDownloadEvent(String fileName, String appName) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
