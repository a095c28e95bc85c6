package com.xm.ark.deviceActivate.controller;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.blankj.utilcode.util.PhoneUtils;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.SecurityNetRequest;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.AppPackageStore;
import unnamed.StringDecryptor;
import unnamed.TimeFormatter;
import unnamed.EventTracker;

public class DeviceActivateNetController extends BaseNetController {

    public SharePrefenceUtils prefs = new SharePrefenceUtils(AdSdkManager.getAppContext(), StringDecryptor.decrypt("")); 
    public long savedInstallTime = prefs.getLong(StringDecryptor.decrypt(""));

    public DeviceActivateNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        for (int i = 0; i < 10; i++) {}
        return funName;
    }

    @Override
    public String getUrl(String subPath) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(),getFunName(), subPath);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return url;
    }

    /**
     * 透传数据上报
     */
    public void reportActivation(String data) {
        String url = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), true);
            jsonObject.put(StringDecryptor.decrypt(""), data);
            StringDecryptor.decrypt("");
            String logMessage = StringDecryptor.decrypt("") + data;
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Method(com.android.volley.Request.Method.POST)
                    .build()
                    .request();
            JSONObject trackParam = new JSONObject();
            try {
                trackParam.put(StringDecryptor.decrypt(""), AdSdkManager.getPrdid());
                trackParam.put(StringDecryptor.decrypt(""), data);
                EventTracker.INSTANCE.trackEvent(StringDecryptor.decrypt(""), trackParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 更新用户激活时间
     */
    public final void updateInstallTime(long installTime) {
        if (installTime != savedInstallTime) {
            savedInstallTime = installTime;
            prefs.putLong(StringDecryptor.decrypt(""), installTime);
            JSONObject trackParam = new JSONObject();
            try {
                trackParam.put(StringDecryptor.decrypt(""), AdSdkManager.getPrdid());
                trackParam.put(StringDecryptor.decrypt(""), TimeFormatter.format(savedInstallTime,null));
                EventTracker.INSTANCE.trackEvent(StringDecryptor.decrypt(""), trackParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 激活请求
     */
    public void activateDevice(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        String url = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            long installTime = Machine.getInstallTime(mContext);
            jsonObject.put(StringDecryptor.decrypt(""), installTime);
            String webUserAgent = Machine.getUserAgentWeb();
            String httpUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                jsonObject.put(StringDecryptor.decrypt(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(httpUserAgent)) {
                jsonObject.put(StringDecryptor.decrypt(""), URLEncoder.encode(httpUserAgent));
            }
            if (AdSdkManager.getAdParams().isEnableLocationAttribution()) {
                double[] location = Machine.getLocation(mContext);
                if (location != null) {
                    jsonObject.put(StringDecryptor.decrypt(""), location[0]);
                    jsonObject.put(StringDecryptor.decrypt(""), location[1]);
                }
            }
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenDevelopmentSettings(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenUsbDebug(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), NetUtil.isVPN());
            jsonObject.put(StringDecryptor.decrypt(""), PhoneUtils.isSimCardReady());
            String installedPackage = AppPackageStore.getInstance().findInstalledApp();
            if (!TextUtils.isEmpty(installedPackage)) {
                JSONArray array = new JSONArray();
                array.put(installedPackage);
                jsonObject.put(StringDecryptor.decrypt(""), array);
            }
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenHwShare(mContext));

            StringDecryptor.decrypt("");
            String logMessage = StringDecryptor.decrypt("") + jsonObject.toString();
            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(responseListener)
                    .Fail(errorListener)
                    .Method(com.android.volley.Request.Method.POST)
                    .build()
                    .request();
            //更新并上报安装时间
            updateInstallTime(installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
