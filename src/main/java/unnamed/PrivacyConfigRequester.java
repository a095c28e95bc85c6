package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.json.JSONObject;

/**
 * Asks the SDK server for the privacy settings (logout config and whether the agreement changed), sending the
 * config the app holds.
 */
public class PrivacyConfigRequester extends BaseNetController {
    private static PrivacyConfigRequester instance;

    private PrivacyConfigRequester() {
        super(AdSdkManager.getAppContext());
    }

    /**
     * Built on the first call, under the class lock.
     */
    public static synchronized PrivacyConfigRequester getInstance() {
        if (instance == null) {
            instance = new PrivacyConfigRequester();
        }
        return instance;
    }

    @Override
    public String getFunName() {
        // This name also forms part of the request URL below.
        return StringDecryptor.decrypt("");
    }

    public void requestConfig(String current, Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        try {
            JSONObject body = new JSONObject();
            // current goes into the JSON body under a single key.
            body.put(StringDecryptor.decrypt(""), current);
            // POST to host2; the answer goes to success or to fail.
            requestBuilder()
                    .Url(NetSeverUtils.getUrl(NetSeverUtils.getHost2(), getFunName(), StringDecryptor.decrypt("")))
                    .Json(body)
                    .Success(success)
                    .Fail(fail)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // A failure here is only printed, and neither listener is called.
            e.printStackTrace();
        }
    }
}
