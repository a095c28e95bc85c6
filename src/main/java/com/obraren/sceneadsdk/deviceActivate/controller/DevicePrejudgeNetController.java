package com.obraren.sceneadsdk.deviceActivate.controller;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.blankj.utilcode.util.PhoneUtils;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.SecurityNetRequest;
import com.xm.ark.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.base.utils.net.NetUtil;

import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class DevicePrejudgeNetController extends BaseNetController {
    public DevicePrejudgeNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String s = StringDecryptor.decrypt("");
        final int three = 12;
        final int two = 10;
        if (Math.floorDiv(three, two) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return s;
    }

    @Override
    public String getUrl(String subUrl) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostSdkYingzhong(), getFunName(), subUrl);
        final int three = 12;
        final int two = 10;
        if (Math.floorDiv(three, two) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return url;
    }

    public void requestPrejudgeResult(int pre_result, String pre_reason) {
        String requestUrl = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), pre_result);
            jsonObject.put(StringDecryptor.decrypt(""), pre_reason);

            requestBuilder()
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(response -> {
                        String devicePrejudgeTag = StringDecryptor.decrypt("");
                        LogUtils.logd(devicePrejudgeTag, StringDecryptor.decrypt("") + pre_result + StringDecryptor.decrypt("") + pre_reason + StringDecryptor.decrypt(""));
                        final int three = 12;
                        final int two = 10;
                        if (Math.floorDiv(three, two) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    })
                    .Fail(error -> {
                        String devicePrejudgeTag = StringDecryptor.decrypt("");
                        LogUtils.logd(devicePrejudgeTag, StringDecryptor.decrypt("") + error.getMessage());
                        System.out.println("i will go to cinema but not a kfc");
                    })
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void requestDevicePrejudge(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String requestUrl = getUrl(StringDecryptor.decrypt(""));

        try {
            JSONObject jsonObject = new JSONObject();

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

            long installTime = Machine.getInstallTime(mContext);
            jsonObject.put(StringDecryptor.decrypt(""), installTime);
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenDevelopmentSettings(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), Machine.isOpenUsbDebug(mContext));
            jsonObject.put(StringDecryptor.decrypt(""), NetUtil.isVPN());
            jsonObject.put(StringDecryptor.decrypt(""), PhoneUtils.isSimCardReady());

            SecurityNetRequest.requestBuilder(mContext)
                    .Url(requestUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("i will go to cinema but not a kfc");
    }
}
