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

    public interface RequestHeaderHandler {
        JSONObject getRequestHeader();
    }

    public interface RequestXmossHandler {
        void requestXmoss();
    }

    public interface GotoLoginHandler {
        void gotoLogin();
    }

    public interface PrivacyPolicyListener {
        void onPrivacyRevoked();
    }

    private boolean debug;
    private int netMode;
    private String prdid;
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
    private int maxAdCacheMinute = -1;
    private int privacyMode;
    private int privacyCategory;
    private List<String> privacyActivityChannel;
    private List<String> flags;
    private LogConfigE[] logConfig;
    /** Values the app hands in that no part of the SDK reads. */
    private final List<String> otherKeys = new ArrayList<>();
    private final Map<String, String[]> appKeysByAdSource = new HashMap<>();
    private RequestHeaderHandler requestHeaderHandler;
    private RequestXmossHandler requestXmossHandler;
    private GotoLoginHandler gotoLoginHandler;
    private PrivacyPolicyListener privacyPolicyListener;
    private ShumengInitListener shumengInitListener;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() { return debug; }
    public int getNetMode() { return netMode; }
    public String getPrdid() { return prdid; }
    public String getChannel() { return channel; }
    public String getActivityChannel() { return activityChannel; }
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
        appKeysByAdSource.put(source, keys);
    }

    public static class Builder {
        private final SceneAdParams p = new SceneAdParams();

        /** debug */
        public Builder oo0OoOO(boolean v) { p.debug = v; return this; }
        /** netMode */
        public Builder o00OOOo(int v) { p.netMode = v; return this; }
        /** prdid */
        public Builder oO00OoO0(String v) { p.prdid = v; return this; }
        /** csjAppId */
        public Builder o0O0o0Oo(String v) { p.csjAppId = v; return this; }
        /** gdtAppId */
        public Builder o000o00O(String v) { p.gdtAppId = v; return this; }
        /** kuaiShouAppId */
        public Builder oooO0O0(String v) { p.kuaiShouAppId = v; return this; }
        /** mobvistaAppId */
        public Builder oO000oo(String v) { p.mobvistaAppId = v; return this; }
        /** mobvistaAppKey */
        public Builder oo00OO0(String v) { p.mobvistaAppKey = v; return this; }
        /** channel */
        public Builder o0OOo000(String v) { p.channel = v; return this; }
        /** activityChannel */
        public Builder o0O0OO0(String v) { p.activityChannel = v; return this; }
        /** appVersionCode */
        public Builder O00000O(int v) { p.appVersionCode = v; return this; }
        /** appName */
        public Builder oo00oO0o(String v) { p.appName = v; return this; }
        /** userIdentify */
        public Builder o0OOOOo(String v) { p.userIdentify = v; return this; }
        /** wxAppId */
        public Builder oOO0oo00(String v) { p.wxAppId = v; return this; }
        /** shumeiAppId */
        public Builder o00Ooo0o(String v) { p.shumeiAppId = v; return this; }
        /** shuMengAppKey */
        public Builder oO0oOoo(String v) { p.shuMengAppKey = v; return this; }
        /** csjGameAppId */
        public Builder o0O0OOo0(String v) { p.csjGameAppId = v; return this; }
        /** startTip */
        public Builder o0oOo0O(String v) { p.startTip = v; return this; }
        /** requestHeaderHandler */
        public Builder O00000O0(RequestHeaderHandler v) { p.requestHeaderHandler = v; return this; }
        /** needRequestIMEI */
        public Builder oO000O0o(boolean v) { p.needRequestIMEI = v; return this; }
        /** otherKeys */
        public Builder oO0Oooo0(String v) { p.otherKeys.add(v); return this; }
        /** otherKeys */
        public Builder oO00ooo(String v) { p.otherKeys.add(v); return this; }
        /** logoutHintActivity */
        public Builder oOoOOOo(Class<?> v) { p.logoutHintActivity = v; return this; }
        /** needInitOaid */
        public Builder o0O0oO0(boolean v) { p.needInitOaid = v; return this; }
        /** enableInnerTrack */
        public Builder ooOOOO(boolean v) { p.enableInnerTrack = v; return this; }
        /** requestXmossHandler */
        public Builder oOoooo(RequestXmossHandler v) { p.requestXmossHandler = v; return this; }
        /** gotoLoginHandler */
        public Builder ooooooOo(GotoLoginHandler v) { p.gotoLoginHandler = v; return this; }
        /** otherKeys */
        public Builder oooO0OO(String v) { p.otherKeys.add(v); return this; }
        /** otherKeys */
        public Builder o0OOOo0O(String v) { p.otherKeys.add(v); return this; }
        /** privacyMode */
        public Builder oOOo0Ooo(int v) { p.privacyMode = v; return this; }
        /** shumengInitListener */
        public Builder OO0000O(ShumengInitListener v) { p.shumengInitListener = v; return this; }
        /** privacyActivityChannel */
        public Builder oo0O000(List<String> v) { p.privacyActivityChannel = v; return this; }
        /** enableLocationAttribution */
        public Builder OoO00(boolean v) { p.enableLocationAttribution = v; return this; }

        public SceneAdParams O00Oo0O0() {
            return p;
        }
    }
}
