package unnamed;

import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

/**
 * Gets the OAID through the Shumeng SDK and tells the listener.
 */
public class ShuMengOaidClient {

    public interface Listener {
        void OnError(int errorCode);

        void OnOAIDAvalid(String oaid);
    }

    private final Listener listener;

    public ShuMengOaidClient(Listener listener) {
        this.listener = listener;
    }

    public void start(Context context, String appKey) {
        // Init runs before the id request on every start.
        Main.init(context, appKey);
        Main.getOpenAnmsID(context, oaid -> {
            // A null or empty id is reported as error -1, so the listener never receives an empty
            // id.
            if (TextUtils.isEmpty(oaid)) {
                listener.OnError(-1);
            } else {
                listener.OnOAIDAvalid(oaid);
            }
        });
    }
}
