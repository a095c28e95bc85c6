package unnamed;

import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.bean.SecondLevelGarbageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results of the last deep scan by kind, and when it ran; a scan within two hours may reuse them.
 */
public class ScanCache {
    private static final ScanCache INSTANCE = new ScanCache();
    /**
     * getCachedSize gives 0 both for a missing key and for a stored zero. Use hasCache to tell
     * them apart.
     */
    private final Map<String, Long> sizes = new HashMap<>();
    /**
     * The list getters are not synchronized and return null until a scan stores its lists.
     */
    private List<OneLevelGarbageInfo> adGarbage;
    private List<OneLevelGarbageInfo> obbGarbage;
    private List<OneLevelGarbageInfo> residualGarbage;
    private List<SecondLevelGarbageInfo> secondGarbage;
    private List<OneLevelGarbageInfo> apkGarbage;
    private List<OneLevelGarbageInfo> cacheGarbage;
    /**
     * Stays 0 until a scan time is recorded.
     */
    private long lastScanTime;

    public static ScanCache getInstance() {
        return INSTANCE;
    }

    public synchronized long getCachedSize(String key) {
        Long size = sizes.get(key);
        return size == null ? 0L : size;
    }

    public synchronized boolean hasCache(String key) {
        return sizes.containsKey(key);
    }

    public List<OneLevelGarbageInfo> getAdGarbage() {
        return adGarbage;
    }

    public List<OneLevelGarbageInfo> getObbGarbage() {
        return obbGarbage;
    }

    public List<OneLevelGarbageInfo> getResidualGarbage() {
        return residualGarbage;
    }

    public List<SecondLevelGarbageInfo> getSecondGarbage() {
        return secondGarbage;
    }

    public List<OneLevelGarbageInfo> getApkGarbage() {
        return apkGarbage;
    }

    public List<OneLevelGarbageInfo> getCacheGarbage() {
        return cacheGarbage;
    }

    public long getLastScanTime() {
        return lastScanTime;
    }
}
