package unnamed;

import android.util.SparseArray;

import com.obraren.sceneadsdk.deviceActivate.controller.DevicePrejudgeNetController;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The device prejudge: asks the SDK server once whether this install is a natural one and under which activity
 * channel, keeps the answer for the privacy check, and reports the app's result codes back to the server.
 */
public class PrivacyJudgeManager {
    private static final PrivacyJudgeManager INSTANCE = new PrivacyJudgeManager();

    /**
     * Callbacks waiting for the request in flight; all of them get the same answer.
     */
    private final List<PrejudgeCallback> waiting = new ArrayList<>();
    /**
     * Keyed by code; adding a second callback for the same code replaces the first.
     */
    private final SparseArray<ResultCallback> callbacks = new SparseArray<>();
    private PrejudgeNatureBean result;
    private String activityChannel;
    private boolean requesting;

    public static PrivacyJudgeManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Only the first non-null channel from params is kept, though a server answer may still
        // replace it.
        if (AdSdkManager.getParams() != null && activityChannel == null) {
            activityChannel = AdSdkManager.getParams().getActivityChannel();
        }
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public boolean isPrejudged() {
        return result != null;
    }

    public boolean isNature() {
        return result != null && result.isNature();
    }

    public void addPrejudgeCallback(PrejudgeCallback callback, boolean force) {
        requestPrejudge(callback, force);
    }

    /** A known answer is handed on at once unless force; otherwise the server is asked (one request at a time). */
    public synchronized void requestPrejudge(PrejudgeCallback callback, boolean force) {
        // force skips the answer already kept, but still joins a request that is running.
        if (result != null && !force) {
            callback.onResult(result);
            return;
        }
        waiting.add(callback);
        // While a request is running, this callback only waits for its answer.
        if (requesting) {
            return;
        }
        requesting = true;
        new DevicePrejudgeNetController(AdSdkManager.getApplication()).requestDevicePrejudge(response -> {
            PrejudgeNatureBean bean = new PrejudgeNatureBean();
            // A missing field counts as a natural install.
            bean.setNature(response.optBoolean(StringDecryptor.decrypt(""), true));
            String channel = response.optString(StringDecryptor.decrypt(""));
            // An empty channel leaves the one from params in place.
            if (!channel.isEmpty()) {
                activityChannel = channel;
            }
            deliver(bean);
        }, error -> {
            PrejudgeNatureBean bean = new PrejudgeNatureBean();
            // Any failed request also counts as natural.
            bean.setNature(true);
            deliver(bean);
        });
    }

    private void deliver(PrejudgeNatureBean bean) {
        List<PrejudgeCallback> list;
        // The answer and the waiting list are swapped under the lock, and callbacks run outside
        // it. A callback that calls requestPrejudge again then takes no stale place in the list.
        synchronized (this) {
            result = bean;
            requesting = false;
            list = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (PrejudgeCallback callback : list) {
            callback.onResult(bean);
        }
    }

    public void addCallback(int code, ResultCallback callback) {
        callbacks.put(code, callback);
    }

    /** Sends an app result code (and its message) to the server's prejudge record. */
    public void reportError(int code, String message) {
        new DevicePrejudgeNetController(AdSdkManager.getApplication()).requestPrejudgeResult(code, message);
    }
}
