package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.obraren.tool.network.response.IResponse;

public class WeixinAccountApi extends BaseApi {

    public static volatile WeixinAccountApi instance = null;

    public WeixinAccountApi() {
        super(AppIconLoader.getApplication());
    }

    public static WeixinAccountApi getInstance() {
        if (instance == null) {
            synchronized (WeixinAccountApi.class) {
                if (instance == null) {
                    instance = new WeixinAccountApi();
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
        WeixinAccountApi result = instance;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    public void requestUserInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String path = ReportPayload.prependBaseUrl(StringDecryptor.decrypt(""));
        RequestBuilder builder = HttpClient.newRequest(path);
        builder.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        builder.execute(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (successListener != null) {
                    successListener.onResponse(response);
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(message));
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    public void loginWithWeixin(WeixinLoginBean weixinLoginBean, IResponse<JSONObject> iResponse) {
        String path = ReportPayload.prependBaseUrl(StringDecryptor.decrypt(""));
        RequestBuilder builder = HttpClient.newRequest(path);
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.iconUrl);
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.name);
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.gender);
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.uid);
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.openid);
        builder.execute(iResponse);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void bindWeixin(WeixinLoginBean weixinLoginBean, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        RequestBuilder builder = HttpClient.newRequest(ReportPayload.prependBaseUrl(StringDecryptor.decrypt("")));
        builder.addParam(StringDecryptor.decrypt(""), weixinLoginBean.openid);
        builder.execute(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                successListener.onResponse(response);
            }

            @Override
            public void onFailure(String code, String message) {
                errorListener.onErrorResponse(new VolleyError(message));
            }
        });
    }
}
