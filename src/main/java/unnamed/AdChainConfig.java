package unnamed;

import android.content.Context;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

/** What an AdWorker hands a waterfall node (AdChainBase): itself, its listener, params and the request's ids. */
public class AdChainConfig {
    private AdWorker worker;
    private String adPosId;
    private IAdListener2 listener;
    private Context context;
    private AdWorkerParams params;
    private String stgId;
    private int adPositionType;
    private String sessionId;
    private int priority;

    public void setWorker(AdWorker worker) {
        this.worker = worker;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setListener(IAdListener2 listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public AdWorker getWorker() {
        return worker;
    }

    /** A node's group is the request (session) it loads for; the worker keeps its statistics under it. */
    public String getGroupId() {
        return sessionId;
    }

    public int getPriority() {
        return priority;
    }

    /** The strategy the node's loaders come from. */
    public String getGroupName() {
        return stgId;
    }

    public IAdListener2 getAdListener() {
        return listener;
    }

    public AdWorkerParams getWorkerParams() {
        return params;
    }

    public Context getContext() {
        // Falls back to the SDK's app context when none was set.
        return context != null ? context : AdSdkManager.getAppContext();
    }

    /** Falls back to the worker's own listener and params where the worker set none. */
    public void prepare() {
        if (worker != null && params == null) {
            params = worker.params;
        }
        if (worker != null && listener == null) {
            listener = worker.getAdListenerCompat();
        }
    }
}
