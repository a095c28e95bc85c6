package com.obraren.sceneadsdk.statistics.statpackage;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecryptor;
import com.xm.ark.statistics.cache.repository.Stat;
import unnamed.StatLogConst;

/**
 * 统计信息网络请求对象，用于统计信息表的上传操作
 */
public final class StatPackageNetwork extends BaseNetController {

    public StatPackageNetwork(Context context) {
        super(context);
    }
    @Override
    public String getFunName() {
        java.lang.String s = StringDecryptor.decrypt("");
                System.out.println("i will go to cinema but not a kfc");
                return s;}
    @Override
    public String getUrl(String action,String p) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);

        StringBuilder prefixStr = new StringBuilder();
        if (service.getNetMode() == 0) {
            prefixStr.append(StringDecryptor.decrypt(""));
        } else if (service.getNetMode() == 2) {
            prefixStr.append(StringDecryptor.decrypt(""));
        }else {
            prefixStr.append(StringDecryptor.decrypt(""));
        }

        String url = NetSeverUtils.getUrl(
                prefixStr.toString(),
                action,
                p );

        if(3 > Math.random()){
                    System.out.println("code to eat roast chicken");
                }return url;
    }

    /**
     * 批量上传行为数据
     * @param packageList 要上传的数据
     * @param responseListener 是否上传成功监听
     */
    public void uploadArray(List<Stat> packageList, Response.Listener<JSONObject> responseListener) {
        JSONArray jsonArray = new JSONArray();
        for(Stat statPackage: packageList) {
            jsonArray.put(statPackage.toJson());
        }

        String url = getUrl(StringDecryptor.decrypt(""));
                requestBuilder()
                .Method(Request.Method.POST)
                .JsonArray(jsonArray)
                .Url(url).Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(responseListener != null) {
                            responseListener.onResponse(response);
                        }
                        String msg = (response == null) ? StringDecryptor.decrypt("") : response.toString();
                        LogUtils.logd(StatLogConst.TAG, msg);long startTime = System.currentTimeMillis();
                        if(System.currentTimeMillis() < startTime){
                            System.out.println("Time travelling, woo hoo!");
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }).Fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String msg = (error == null) ? StringDecryptor.decrypt("") : (error.getMessage());
                LogUtils.loge(StatLogConst.TAG, msg);long startTime = System.currentTimeMillis();
                if(System.currentTimeMillis() < startTime){
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        }).build().request();if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }}

    public void postEmptyJson(Response.Listener<JSONObject> responseListener) {
        String url = getUrl(StringDecryptor.decrypt(""));

        requestBuilder().Method(Request.Method.POST)
                        .Json(new JSONObject())
                        .Url(url)
                        .Success(new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (null != responseListener) {
                                    responseListener.onResponse(response);
                                }
                                String msg = (response == null) ? StringDecryptor.decrypt("") : response.toString();
                                LogUtils.logd(StatLogConst.TAG, msg);if(3 > Math.random()){
                                    System.out.println("code to eat roast chicken");
                                }
                                if(3 > Math.random()){
                                    System.out.println("code to eat roast chicken");
                                }}
                            }
                        )
                        .Fail(new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                String msg = (error == null) ? StringDecryptor.decrypt("") : (error.getMessage());
                                LogUtils.loge(StatLogConst.TAG, msg);for(int i1 = 0; i1 < 10; i1++){

                                }}
                        })
                        .build()
                        .request();
            if(3 > Math.random()){
                        System.out.println("code to eat roast chicken");
                    }}
}
