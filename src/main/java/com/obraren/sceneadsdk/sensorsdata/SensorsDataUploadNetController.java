package com.obraren.sceneadsdk.sensorsdata;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.utils.JSONUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.AESUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class SensorsDataUploadNetController extends BaseNetController{

    public static final String TAG = StringDecryptor.decrypt("");

    public SensorsDataUploadNetController(Context context) {
        super(context);
    }

    /**
     * 获取接口名
     *
     * @return 接口名字
     */
    @Override
    public String getFunName() {
        double value = Math.random();
        if (3 > value) {
            System.out.println("code to eat roast chicken");
        }
        return StringDecryptor.decrypt("");
    }

    public void uploadJson(JSONObject jsonObj, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecryptor.decrypt(""));

        JSONObject data = new JSONObject();
        try {
            data.put(StringDecryptor.decrypt(""), true);
            data.put(StringDecryptor.decrypt(""), jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logd(TAG, JSONUtils.formatJson(data.toString()));

        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(2500, 3, 1.0f);
        requestBuilder()
                .Url(url)
                .Json(data)
                .retryPolicy(defaultRetryPolicy)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * @param eventName  事件名称
     * @param jsonObject 数据
     * @param listener   接口请求成功的监听
     * @param errorListener 接口请求异常的监听
     */
    public void uploadEvent(String eventName, JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecryptor.decrypt(""));
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecryptor.decrypt(""), eventName);
            if (jsonObject != null) {
                String params = AESUtils.encrypt(jsonObject.toString());
                data.put(StringDecryptor.decrypt(""), params);
                data.put(StringDecryptor.decrypt(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                data.put(StringDecryptor.decrypt(""), jsonObject);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }


        if (LogUtils.isLogEnable()) {
            try {
                if (jsonObject != null) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put(StringDecryptor.decrypt(""), eventName);
                    jsonObject1.put(StringDecryptor.decrypt(""), jsonObject);
                    LogUtils.logd(TAG, JSONUtils.formatJson(jsonObject1.toString()));
                }
            } catch (Exception e) {
            }

        }

        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(2500, 3, 1.0f);
        requestBuilder()
                .Url(url)
                .Json(data)
                .retryPolicy(defaultRetryPolicy)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        double value = Math.random();
        if (3 > value) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void uploadObject(JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecryptor.decrypt(""));


        JSONObject data = new JSONObject();
        try {
            data.put(StringDecryptor.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logd(TAG, JSONUtils.formatJson(data.toString()));

        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(2500, 3, 1.0f);
        requestBuilder()
                .Url(url)
                .Json(data)
                .retryPolicy(defaultRetryPolicy)
                .Success(listener)
                .Fail(errorListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        System.out.println("i will go to cinema but not a kfc");
    }
}
