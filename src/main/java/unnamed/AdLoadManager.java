package unnamed;

import com.xm.ark.adcore.core.AdWorker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The AdWorkers loading now, one per virtual ad position id. */
public class AdLoadManager {

    private static final AdLoadManager INSTANCE = new AdLoadManager();
    private final Map<String, AdWorker> loading = new ConcurrentHashMap<>();

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when another worker is loading vAdPosId: worker then hears that load's result. Else worker is
     * registered as the one loading it.
     */
    public boolean attach(String vAdPosId, AdWorker worker) {
        AdWorker running = loading.get(vAdPosId);
        // Only a live, still-loading other worker is joined; a released or finished one is
        // replaced by worker.
        if (running != null && running != worker && !running.isReleased() && running.loading.get()) {
            // worker's listener is added to the running load instead of worker starting its own.
            running.addAdListener(worker.getAdListenerCompat());
            return true;
        }
        loading.put(vAdPosId, worker);
        return false;
    }

    public boolean isRegistered(AdWorker worker) {
        return loading.containsValue(worker);
    }

    public void unregister(AdWorker worker) {
        // Removes by value, so the id need not be known.
        loading.values().remove(worker);
    }
}
