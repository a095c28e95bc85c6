package com.obraren.sceneadsdk.adcore.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.base.utils.MiitHelper;
import com.xm.ark.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.DeviceEventReporter;
import unnamed.LoginStateManager;
import unnamed.ShuMengOaidClient;
import unnamed.StringDecryptor;

/**
 * 描述: OAID 管理器（单例），负责 OAID 的异步获取、缓存、分发以及上报。
 * 功能: 通过数美 SDK 或 MiitHelper 获取 OAID，支持本地缓存及结果上报。
 */
public class OaidHelper {

    public static volatile OaidHelper instance;
    public SharePrefenceUtils prefs;
    public String oaid;
    public boolean reported;
    public boolean retryPending;
    public boolean backgroundFetchStarted = false;
    public static long requestStartTime = -1;

    public static OaidHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context);
                }
            }
        }
        return instance;
    }

    public OaidHelper(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
        oaid = prefs.getString(StringDecryptor.decrypt(""));
        reported = prefs.getBoolean(StringDecryptor.decrypt(""), false);
        retryPending = prefs.getBoolean(StringDecryptor.decrypt(""), false);
    }

    /**
     * 触发 OAID 获取流程。
     */
    public void fetchOaid(Context context, Runnable callback) {
        if (!TextUtils.isEmpty(oaid)) {
            LogUtils.logw(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + oaid);
            saveOaid(oaid, callback);
            requestOaidOnce(context);
            return;
        }

        if (retryPending) {
            LogUtils.logw(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            LoginStateManager.getInstance().updateState(4);
            requestOaidOnce(context);
            return;
        }

        if (requestStartTime != -1) {
            return;
        }
        requestStartTime = SystemClock.elapsedRealtime();
        // 首次启动需要请求 OAID
        requestOaid(context, false, callback);
    }

    public final void requestOaid(Context context, boolean save, Runnable callback) {
        SceneAdParams sceneAdParams = AdSdkManager.getAdParams();
        // 判断是否使用数美 OAID
        boolean isUseShuMengOaid = sceneAdParams != null && !isRestrictedChannel() && !TextUtils.isEmpty(sceneAdParams.getShuMengAppKey());
        if (isUseShuMengOaid) {
            ShuMengOaidClient shuMengOaidClient = new ShuMengOaidClient(new ShuMengOaidClient.Listener() {
                @Override
                public void OnError(int errorCode) {
                    if (!save) {
                        sendOaidReport(context, errorCode, "");
                        LoginStateManager.getInstance().updateState(4);
                    }
                }

                @Override
                public void OnOAIDAvalid(@NonNull String oaid) {
                    if (save) {
                        AdSdkManager.setOaid(oaid);
                        OaidHelper.this.oaid = oaid;
                        OaidHelper.this.prefs.putString(StringDecryptor.decrypt(""), oaid);
                    } else {
                        sendOaidReport(context, 200, oaid);
                        saveOaid(oaid, callback);
                    }
                }
            });
            shuMengOaidClient.start(context, sceneAdParams.getShuMengAppKey());
        } else {
            // 判断厂商进行 oaid 获取
            String manufacturer = Build.MANUFACTURER;
            manufacturer = manufacturer == null ? StringDecryptor.decrypt("") : manufacturer.trim();
            if (StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer) || StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer)) {
                if (!save) {
                    sendOaidReport(context, 1008611, "");
                    LoginStateManager.getInstance().updateState(4);
                }
            } else {
                MiitHelper mishelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnError(int errorCode) {
                        if (!save) {
                            sendOaidReport(context, errorCode, "");
                            LoginStateManager.getInstance().updateState(4);
                        }
                    }

                    @Override
                    public void OnOAIDAvalid(@NonNull String oaid) {
                        if (save) {
                            AdSdkManager.setOaid(oaid);
                            OaidHelper.this.oaid = oaid;
                            OaidHelper.this.prefs.putString(StringDecryptor.decrypt(""), oaid);
                        } else {
                            sendOaidReport(context, 200, oaid);
                            saveOaid(oaid, callback);
                        }
                    }
                });
                mishelper.getDeviceIds(context);
            }
        }
    }

    // 保存 OAID 并执行回调
    public final void saveOaid(String oaid, Runnable callback) {
        AdSdkManager.setOaid(oaid);
        if (callback != null) {
            callback.run();
        }
        this.prefs.putString(StringDecryptor.decrypt(""), oaid);
        LoginStateManager.getInstance().updateState(3);
    }

    // 判断当前厂商或渠道是否不使用数美 OAID
    public final boolean isRestrictedChannel() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? StringDecryptor.decrypt("") : manufacturer.trim();
        if (StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer)
                || StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer)
                || StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer)) {
            return true;
        }
        if (StringDecryptor.decrypt("").equalsIgnoreCase(manufacturer)) {
            return true;
        }
        String channel = AdSdkManager.getChannel();
        SceneAdParams sceneAdParams = AdSdkManager.getAdParams();
        if (!TextUtils.isEmpty(sceneAdParams.getYingyongbaoChannel())
                && sceneAdParams.getYingyongbaoChannel().equals(channel)) {
            return true;
        }
        return false;
    }

    public final void requestOaidOnce(Context context) {
        if (backgroundFetchStarted) {
            return;
        }
        backgroundFetchStarted = true;
        requestOaid(context, true, null);
    }

    // 上报 OAID 获取结果
    public final void sendOaidReport(Context context, int errorCode, String oaidTmp) {
        long deltaTime = SystemClock.elapsedRealtime() - requestStartTime;
        LogUtils.logw(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + deltaTime + StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("") + oaidTmp);
        requestStartTime = -1;
        if (reported) {
            return;
        }
        JSONObject oaidError = new JSONObject();
        try {
            oaidError.put(StringDecryptor.decrypt(""), deltaTime);
            oaidError.put(StringDecryptor.decrypt(""), errorCode == 200);
            if (errorCode != 200) {
                // 失败的统计
                String errorReason = StringDecryptor.decrypt("");
                switch (errorCode) {
                    case 500:
                        errorReason = StringDecryptor.decrypt("");
                        break;
                    case 1008611:
                        errorReason = StringDecryptor.decrypt("");
                        break;
                    case 1008612:
                        errorReason = StringDecryptor.decrypt("");
                        break;
                    case 1008613:
                        errorReason = StringDecryptor.decrypt("");
                        break;
                    case 1008615:
                        errorReason = StringDecryptor.decrypt("");
                        break;
                }
                oaidError.put(StringDecryptor.decrypt(""), errorReason);
            } else {
                oaidError.put(StringDecryptor.decrypt(""), oaidTmp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DeviceEventReporter.getInstance().report(StringDecryptor.decrypt(""), oaidError);
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
        reported = true;
        if (errorCode == 500 && Machine.isNetworkOK(context)) {
            retryPending = true;
            prefs.putBoolean(StringDecryptor.decrypt(""), true);
        }
    }
}
