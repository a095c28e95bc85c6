package com.obraren.sceneadsdk.deviceActivate.controller;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.PhoneUtils;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.SecurityNetRequest;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.net.NetUtil;
import com.obraren.sceneadsdk.base.utils.sp.SharePrefenceUtils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppActivator;
import unnamed.DeviceEventReporter;
import unnamed.StringDecryptor;
import unnamed.TimeFormatter;

/**
 * 设备激活网络控制器
 */
public class DeviceActivateNetController extends BaseNetController {
    public DeviceActivateNetController(Context context) {
        super(context);
    }

    public SharePrefenceUtils sharePrefs = new SharePrefenceUtils(AppActivator.getApplication(),
            StringDecryptor.decrypt(""));
    public long activateTime = sharePrefs.getLong(StringDecryptor.decrypt(""));


    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        final int two = 2;
        final int three = 3;
        if (Math.floorDiv(three * two, two) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return funName;
    }

    @Override
    public String getUrl(String subUrl) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(),
                getFunName(), subUrl);
        System.out.println("i will go to cinema but not a kfc");
        return url;
    }


    /**
     * 设置激活时间,
     * 只有初次激活和时间有变化时才触发上报
     */
    public final void setActivateTime(long installTime) {
        if (installTime != activateTime) {
            //保存到本地
            activateTime = installTime;
            sharePrefs.putLong(StringDecryptor.decrypt(""), installTime);
            //上报服务器
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(""), AppActivator.getAppId());
                jsonObject.put(StringDecryptor.decrypt(""), TimeFormatter.format(activateTime, null));
                DeviceEventReporter.getInstance().trackEvent(StringDecryptor.decrypt(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 激活时上报设备信息
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject jsonObject = new JSONObject();
            long installTime = Machine.getInstallTime(mContext);
            jsonObject.put(StringDecryptor.decrypt(""), installTime);

            // 获取浏览器和HTTP请求User-Agent
            String webUserAgent = Machine.getUserAgentWeb();
            String httpUserAgent = Machine.getUserAgentHttp();
            if (!TextUtils.isEmpty(webUserAgent)) {
                jsonObject.put(StringDecryptor.decrypt(""),
                        URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(httpUserAgent)) {
                jsonObject.put(StringDecryptor.decrypt(""),
                        URLEncoder.encode(httpUserAgent));
            }

            // 如果开启根据经纬度获取归因信息
            if (AppActivator.getParams().isEnableLocationAttribution()) {
                double[] longitudeLatitude = Machine.getLocation(mContext);
                if (longitudeLatitude != null) {
                    jsonObject.put(StringDecryptor.decrypt(""), longitudeLatitude[0]);
                    jsonObject.put(StringDecryptor.decrypt(""), longitudeLatitude[1]);
                }
            }

            // 其他信息
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenDevelopmentSettings(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenUsbDebug(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), NetUtil.isVPN());
            jsonObject.put(StringDecryptor.decrypt(""), PhoneUtils.isSimCardReady());

            SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();

            //重新设置激活时间
            setActivateTime(installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < 10; i++) {
        }
    }
}
