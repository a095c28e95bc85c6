package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequestController extends BaseNetController {

    public final String secretKey   = StringDecryptor.decrypt("");

    public NetworkRequestController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void reportEvent(String event,JSONObject jsonObject) {

        DeviceEventReporter.getInstance(mContext).reportEvent(event,jsonObject);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 以 POST 方式上报 JSON 数据
     */
    public void postJson(JSONObject jsonObject,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {

        String host = getHostXmsensors(StringDecryptor.decrypt(""));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecryptor.decrypt(""), jsonObject);
            requestBuilder().Url(host).Json(params).Success(listener).Fail(errorListener).Method(Request.Method.POST).build().request();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
