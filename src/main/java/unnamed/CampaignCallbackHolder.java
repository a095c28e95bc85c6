package unnamed;

import com.bx.xmsdk.CampaignCallback;

public class CampaignCallbackHolder {
    public static CampaignCallbackHolder INSTANCE = new CampaignCallbackHolder();

    public CampaignCallback callback;

    public static CampaignCallbackHolder getInstance() {
        return INSTANCE;
    }

    public CampaignCallback getCallback() {
        return callback;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }
}
