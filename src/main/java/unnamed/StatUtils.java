package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/** The statistics queue's helpers: its worker thread, new queue rows and its log. */
public final class StatUtils {

    public static Handler createHandler(String name, Handler.Callback callback) {
        // Every call starts a new thread, and it runs until its looper is quit.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static Stat createStat(String traceId, JSONObject arguments) {
        Stat stat = new Stat();
        // A random UUID per row lets markStats by session id match only this event.
        stat.sessionId = UUID.randomUUID().toString();
        stat.traceId = traceId;
        // Null arguments are stored as "{}", so params always parses as an object.
        stat.params = arguments != null ? arguments.toString() : new JSONObject().toString();
        stat.createTime = System.currentTimeMillis();
        return stat;
    }

    /** One row for each event object in the wrapped parameters, keyed by its trace id. */
    public static List<Stat> parseStats(JSONObject parameters) {
        List<Stat> stats = new ArrayList<>();
        if (parameters == null) {
            return stats;
        }
        Iterator<String> keys = parameters.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values that are not JSON objects are skipped.
            JSONObject event = parameters.optJSONObject(key);
            if (event != null) {
                stats.add(createStat(key, event));
            }
        }
        return stats;
    }

    public static void log(String message) {
        LogUtils.logv(StringDecryptor.decrypt(""), message);
    }
}
