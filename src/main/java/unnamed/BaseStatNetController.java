package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.statistics.cache.net.StatCacheRequest;

import org.json.JSONObject;

/**
 * Base of the statistics senders: a sender takes one batch (processJson) and posts it, gzipped, to its host (flush).
 */
public abstract class BaseStatNetController {
    public final Context mContext;
    public JSONObject json;

    public BaseStatNetController(Context context) {
        // Only the application context is kept, so a controller holds no activity; a null context
        // stays null.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public abstract String getHost();

    public String getHostXmsensors(String key) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), key, "");
    }

    public void processJson(JSONObject object) {
        json = object;
    }

    public void flush() {
        if (json == null) {
            return;
        }
        new StatCacheRequest.StatCacheRequestBuilder(mContext).setUrl(getHost()).setJson(json)
                .setMethod(Request.Method.POST).build().request();
        // Cleared after the request, so a second flush with no new batch sends nothing.
        json = null;
    }
}
