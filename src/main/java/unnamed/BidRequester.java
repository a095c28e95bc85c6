package unnamed;

import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.HashMap;
import java.util.Map;

/** Server-side bidding: asks the SDK server for a network's bid on a slot. */
public class BidRequester extends BaseNetController {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile BidRequester instance;

    private BidRequester() {
        // Built with AdSdkManager's app context at first use.
        super(AdSdkManager.getAppContext());
    }

    public static BidRequester getInstance() {
        if (instance == null) {
            synchronized (BidRequester.class) {
                if (instance == null) {
                    instance = new BidRequester();
                }
            }
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /** listener hears the BidResponse, or the error. */
    public void requestBid(String appId, String positionId, String buyerId, ICommonRequestListener listener) {
        Map<String, String> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(""), appId);
        body.put(StringDecryptor.decrypt(""), positionId);
        body.put(StringDecryptor.decrypt(""), buyerId);
        // Success and failure both reach listener; a null error is passed as the text "null".
        post(getTag(), StringDecryptor.decrypt(""), BidResponse.class, body,
                result -> result.handle(listener::onSuccess, () -> listener.onFail(String.valueOf(result.getError()))));
    }
}
