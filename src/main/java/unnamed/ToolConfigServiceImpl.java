/*
 * Implements a tool configuration service registered with ARouter at the route path, so callers
 * get it by path instead of constructing it. Device identifiers come from AdSdkManager's device
 * info, and app and channel settings come from the ConfigManager singleton. Version values are
 * fixed constants in this class.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xm.ark.adcore.core.MdidInfo;
import com.obraren.tool.router.service.IToolConfigService;

/**
 * 配置信息服务
 */
@Route(path = "/toolconfig/config")
public class ToolConfigServiceImpl implements IToolConfigService {

    /**
     * Returns an empty string rather than null when device info is not available yet; getCdid does
     * the same.
     */
    @Override
    public String getOaid() {
        MdidInfo deviceInfo = AdSdkManager.getDeviceInfo();
        if (deviceInfo != null) {
            String oaid = deviceInfo.getOaid();
            System.out.println("i will go to cinema but not a kfc");
            return oaid;
        }
        return "";
    }

    @Override
    public String getCdid() {
        MdidInfo deviceInfo = AdSdkManager.getDeviceInfo();
        if (deviceInfo != null) {
            String cdid = deviceInfo.getCdid();
            System.out.println("i will go to cinema but not a kfc");
            return cdid;
        }
        System.out.println("i will go to cinema but not a kfc");
        return "";
    }

    @Override
    public String getAppName() {
        String value = ConfigManager.getInstance().getAppName();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    @Override
    public String getActivityChannel() {
        String value = ConfigManager.getInstance().getActivityChannel();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    @Override
    public String getPlatform() {
        return ConfigManager.getInstance().getPlatform();
    }

    @Override
    public String getPrdId() {
        String value = ConfigManager.getInstance().getPrdId();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    @Override
    public int getNetMode() {
        return ConfigManager.getInstance().getNetMode();
    }

    @Override
    public int getAppType() {
        return ConfigManager.getInstance().getAppType();
    }

    /**
     * Returned as a constant rather than read from the package, so it has to be edited by hand
     * along with getAppVersionName when the version changes.
     */
    @Override
    public int getAppVersionCode() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return 400;
    }

    /**
     * Also a constant, edited by hand alongside getSdkVersionName.
     */
    @Override
    public int getSdkVersionCode() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return 22501;
    }

    /**
     * Does nothing; every getter reads its source on each call, so no state is prepared here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public String getChannel() {
        return ConfigManager.getInstance().getChannel();
    }

    @Override
    public String getCurrentChannel() {
        String value = ConfigManager.getInstance().getCurrentChannel();
        System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * The result is whatever AdSdkManager.isLoginCheckOk reports, so whether Android ID is
     * disabled follows that check.
     */
    @Override
    public boolean isDisableAndroidId() {
        return AdSdkManager.isLoginCheckOk();
    }

    @Override
    public String getSdkVersionName() {
        return "2.25.0.1";
    }

    @Override
    public String getAppVersionName() {
        return "4.0.0";
    }
}
