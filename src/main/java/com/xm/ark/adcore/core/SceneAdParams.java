package com.xm.ark.adcore.core;

import com.obraren.sceneadsdk.base.log.LogConfigE;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ShumengInitListener;

/**
 * What the host app hands the ad SDK at start: ids and keys of the ad networks, channel, user,
 * switches and the app's callbacks. The app fills it through the builder, whose setters carry the
 * shrunk names the app calls them by; each note names the field it fills.
 */
public class SceneAdParams {

    /**
     * The host supplies extra request-header values as a JSON object.
     */
    public interface RequestHeaderHandler {
        JSONObject getRequestHeader();
    }

    public interface RequestXmossHandler {
        void requestXmoss();
    }

    public interface GotoLoginHandler {
        void gotoLogin();
    }

    /**
     * The host's callback for when the user takes back privacy consent.
     */
    public interface PrivacyPolicyListener {
        void onPrivacyRevoked();
    }

    /**
     * Unset fields keep the Java defaults of false, 0 and null. Only maxAdCacheMinute starts
     * elsewhere.
     */
    private boolean debug;
    private int netMode;
    private String prdid;
    /**
     * The app's channel. activityChannel is separate, and only it can be changed after build().
     */
    private String channel;
    private String activityChannel;
    private String appName;
    private int appVersionCode;
    private String userIdentify;
    private String wxAppId;
    private String wxSecret;
    private String csjAppId;
    private String csjGameAppId;
    private String gdtAppId;
    private String kuaiShouAppId;
    private String mobvistaAppId;
    private String mobvistaAppKey;
    private String shumeiAppId;
    private String shuMengAppKey;
    private String startTip;
    private Class<?> logoutHintActivity;
    private boolean needRequestIMEI;
    private boolean needInitOaid;
    private boolean enableInnerTrack;
    private boolean existsLoginModule;
    private boolean enableLocationAttribution;
    /**
     * Starts at -1 when not set, which sets it apart from an explicit 0.
     */
    private int maxAdCacheMinute = -1;
    private int privacyMode;
    private int privacyCategory;
    private List<String> privacyActivityChannel;
    private List<String> flags;
    private LogConfigE[] logConfig;
    /** Values the app hands in that no part of the SDK reads. */
    private final List<String> otherKeys = new ArrayList<>();
    /**
     * One entry per source name. A second call with the same name replaces the earlier keys.
     */
    private final Map<String, String[]> appKeysByAdSource = new HashMap<>();
    private RequestHeaderHandler requestHeaderHandler;
    private RequestXmossHandler requestXmossHandler;
    private GotoLoginHandler gotoLoginHandler;
    private PrivacyPolicyListener privacyPolicyListener;
    private ShumengInitListener shumengInitListener;

    /**
     * Each builder fills its own new instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() { return debug; }
    public int getNetMode() { return netMode; }
    public String getPrdid() { return prdid; }
    public String getChannel() { return channel; }
    public String getActivityChannel() { return activityChannel; }
    /**
     * The only setter on the built object, so the activity channel may change after start.
     */
    public void setActivityChannel(String activityChannel) { this.activityChannel = activityChannel; }
    public String getUserIdentify() { return userIdentify; }
    public String getWxAppId() { return wxAppId; }
    public String getWxSecret() { return wxSecret; }
    public String getCsjAppId() { return csjAppId; }
    public String getCsjGameAppId() { return csjGameAppId; }
    public String getGdtAppId() { return gdtAppId; }
    public String getKuaiShouAppId() { return kuaiShouAppId; }
    public String getMobvistaAppId() { return mobvistaAppId; }
    public String getMobvistaAppKey() { return mobvistaAppKey; }
    public String getShumeiAppId() { return shumeiAppId; }
    public String getShuMengAppKey() { return shuMengAppKey; }
    public boolean isNeedRequestIMEI() { return needRequestIMEI; }
    public boolean isNeedInitOaid() { return needInitOaid; }
    public boolean isEnableInnerTrack() { return enableInnerTrack; }
    public boolean isExistsLoginModule() { return existsLoginModule; }
    public boolean isEnableLocationAttribution() { return enableLocationAttribution; }
    public int getMaxAdCacheMinute() { return maxAdCacheMinute; }
    public int getPrivacyMode() { return privacyMode; }
    public int getPrivacyCategory() { return privacyCategory; }
    public List<String> getPrivacyActivityChannel() { return privacyActivityChannel; }
    public List<String> getFlags() { return flags; }
    public LogConfigE[] getLogConfig() { return logConfig; }
    public RequestHeaderHandler getRequestHeaderHandler() { return requestHeaderHandler; }
    public RequestXmossHandler getRequestXmossHandler() { return requestXmossHandler; }
    public GotoLoginHandler getGotoLoginHandler() { return gotoLoginHandler; }
    public PrivacyPolicyListener getPrivacyPolicyListener() { return privacyPolicyListener; }
    public ShumengInitListener getShumengInitListener() { return shumengInitListener; }
    public Class<?> getLogoutHintActivity() { return logoutHintActivity; }
    /** The host's main page, for pushes that open the app; this host names none. */
    public Class<?> getMainActivityClass() { return null; }
    /** The privacy dialog's look; this host sets none (0 = the default one). */
    public int getPrivacyDialogStyle() { return 0; }
    /** The app-store channel on which no OAID is asked for; this host names none. */
    public String getYingyongbaoChannel() { return null; }

    /** Keeps the app keys of one ad network, by its source name. */
    public void setAppKeysByAdSource(String source, String... keys) {
        // The varargs array is kept as passed, not copied. An array the caller passed in directly
        // stays shared with the caller.
        appKeysByAdSource.put(source, keys);
    }

    public static class Builder {
        /**
         * build() hands back this same instance, so setter calls after build() still change it.
         */
        private final SceneAdParams p = new SceneAdParams();

        /**
         * Each setter overwrites its field, so the last call wins.
         */
        public Builder debug(boolean v) { p.debug = v; return this; }
        public Builder netMode(int v) { p.netMode = v; return this; }
        public Builder prdid(String v) { p.prdid = v; return this; }
        public Builder csjAppId(String v) { p.csjAppId = v; return this; }
        public Builder gdtAppId(String v) { p.gdtAppId = v; return this; }
        public Builder kuaiShouAppId(String v) { p.kuaiShouAppId = v; return this; }
        public Builder mobvistaAppId(String v) { p.mobvistaAppId = v; return this; }
        public Builder mobvistaAppKey(String v) { p.mobvistaAppKey = v; return this; }
        public Builder channel(String v) { p.channel = v; return this; }
        public Builder activityChannel(String v) { p.activityChannel = v; return this; }
        public Builder appVersionCode(int v) { p.appVersionCode = v; return this; }
        public Builder appName(String v) { p.appName = v; return this; }
        public Builder userIdentify(String v) { p.userIdentify = v; return this; }
        public Builder wxAppId(String v) { p.wxAppId = v; return this; }
        public Builder shumeiAppId(String v) { p.shumeiAppId = v; return this; }
        public Builder shuMengAppKey(String v) { p.shuMengAppKey = v; return this; }
        public Builder csjGameAppId(String v) { p.csjGameAppId = v; return this; }
        public Builder startTip(String v) { p.startTip = v; return this; }
        public Builder requestHeaderHandler(RequestHeaderHandler v) { p.requestHeaderHandler = v; return this; }
        public Builder needRequestIMEI(boolean v) { p.needRequestIMEI = v; return this; }
        /** otherKeys */
        public Builder oO0Oooo0(String v) { p.otherKeys.add(v); return this; }
        /** otherKeys */
        public Builder oO00ooo(String v) { p.otherKeys.add(v); return this; }
        /**
         * Kept as a class. LogoutHintActivity creates it through its no-argument constructor and
         * runs it only if it implements IBeforeLogoutHint.
         */
        public Builder logoutHintActivity(Class<?> v) { p.logoutHintActivity = v; return this; }
        public Builder needInitOaid(boolean v) { p.needInitOaid = v; return this; }
        public Builder enableInnerTrack(boolean v) { p.enableInnerTrack = v; return this; }
        public Builder requestXmossHandler(RequestXmossHandler v) { p.requestXmossHandler = v; return this; }
        public Builder gotoLoginHandler(GotoLoginHandler v) { p.gotoLoginHandler = v; return this; }
        /** otherKeys */
        public Builder oooO0OO(String v) { p.otherKeys.add(v); return this; }
        /** otherKeys */
        public Builder o0OOOo0O(String v) { p.otherKeys.add(v); return this; }
        public Builder privacyMode(int v) { p.privacyMode = v; return this; }
        public Builder shumengInitListener(ShumengInitListener v) { p.shumengInitListener = v; return this; }
        /**
         * The list is kept by reference; later changes by the caller show through.
         */
        public Builder privacyActivityChannel(List<String> v) { p.privacyActivityChannel = v; return this; }
        public Builder enableLocationAttribution(boolean v) { p.enableLocationAttribution = v; return this; }

        public SceneAdParams build() {
            // No checks run here, so ids that were never given stay null.
            return p;
        }
    }
}
