package com.obraren.sceneadsdk.adcore.plugin.dynamicid;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.DynamicIdStore;
import unnamed.StringDecryptor;

/**
 * 动态ID请求
 */
public class DynamicIdNetController extends BaseNetController implements Response.Listener {

    public Response.Listener<JSONObject> responseListener;

    public DynamicIdNetController(Context context) {
        super(context);
        getClass().getSimpleName();
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return funName;
    }


    public void handleResponse(JSONObject dynamicId) {

        if (responseListener != null) {
            responseListener.onResponse(dynamicId);
        }

        String thisDynamicIdStr = dynamicId != null ? dynamicId.toString() : "";
        if (!TextUtils.isEmpty(thisDynamicIdStr)) {

            //存储相关信息
            DynamicIdStore.getInstance(mContext).save(thisDynamicIdStr);
        }

        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void requestDynamicId(
            int applicationId
            , Response.Listener<JSONObject> listener
            , Response.ErrorListener errorListener
    ) {
        responseListener = listener;
        String url = getUrl(StringDecryptor.decrypt(""));
        url += StringDecryptor.decrypt("") + applicationId;

        try {
            requestBuilder()
                    .Url(url)
                    .Json(new JSONObject())
                    .Success(this)
                    .Fail(errorListener)
                    .Method(Request.Method.GET)
                    .build()
                    .request();
        } catch (Exception e) {
            LogUtils.loge(StringDecryptor.decrypt(""), e);
            e.printStackTrace();
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
