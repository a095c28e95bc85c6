package unnamed;

import com.blankj.utilcode.util.Utils;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;

/** The app-side SDK settings: request parameters, the local identity base and the eCPM key. */
public class SdkRequestConfig {

    private static final SdkRequestConfig INSTANCE = new SdkRequestConfig();

    /**
     * Created once with the singleton. Callers change the public fields of these objects in place.
     */
    private final Params params = new Params();
    private final LocalConfig localConfig = new LocalConfig();
    private final EcpmService ecpmService = new EcpmService();

    public static SdkRequestConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same object as getInstance. Both names are kept for callers.
     */
    public static SdkRequestConfig instance() {
        return INSTANCE;
    }

    public Params getParams() {
        return params;
    }

    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    public EcpmService ecpmService() {
        return ecpmService;
    }

    /** Request parameters; the channel and hosts default to the app's channel and the SDK's host setting. */
    public static class Params {
        public String prdId = "";
        /**
         * Null means every read falls back to the app's channel. Set this field to pin a channel.
         */
        public String channel;
        public String subChannel = "";
        public String oaid = "";
        public String deviceTag = "";
        public String userTag = "";
        public String sourceTag = "";
        public int netMode;
        /**
         * Null defers to the SDK's host setting. altHost in turn falls back to host, so with
         * neither set, both return the SDK host.
         */
        public String host;
        public String altHost;

        public String getPrdId() { return prdId; }
        public String getChannel() { return channel != null ? channel : NetworkUtil.getChannel(Utils.getApp()); }
        public String getSubChannel() { return subChannel; }
        public String getOaid() { return oaid; }
        public String getDeviceTag() { return deviceTag; }
        public String getUserTag() { return userTag; }
        public String getSourceTag() { return sourceTag; }
        public int getNetMode() { return netMode; }
        public String getHost() { return host != null ? host : NetSeverUtils.getHost2(); }
        public String getAltHost() { return altHost != null ? altHost : getHost(); }
    }

    public static class LocalConfig {
        public String identityBase = "";

        public String getIdentityBase() { return identityBase; }
    }

    /** The eCPM encryption key and iv. */
    public static class EcpmService {
        public String key = "";
        public String iv = "";

        public String getKey() { return key; }
        public String getIv() { return iv; }
    }
}
