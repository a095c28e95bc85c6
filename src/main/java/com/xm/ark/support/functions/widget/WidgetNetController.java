package com.xm.ark.support.functions.widget;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringDecryptor;

public class WidgetNetController extends BaseNetController {

    public final String className = this.getClass().getSimpleName();

    public WidgetNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void fetchData(Response.Listener<JSONObject> successLis, Response.ErrorListener errorLis) {
        String fullUrl = getUrl(StringDecryptor.decrypt(""));
        JSONObject json = new JSONObject();
        try {
            requestBuilder()
                    .Url(fullUrl)
                    .Json(json)
                    .Success(successLis)
                    .Fail(errorLis)
                    .Method(Request.Method.GET).build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
