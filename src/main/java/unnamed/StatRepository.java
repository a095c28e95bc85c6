package unnamed;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.xm.ark.statistics.cache.net.StatCacheNetController;
import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Sends a batch of queued stats to the statistics server as one array of their parameters. */
public class StatRepository {
    public final StatConfig config;

    public StatRepository(StatConfig config) {
        this.config = config;
    }

    public void upload(List<Stat> stats) {
        JSONArray array = new JSONArray();
        for (Stat stat : stats) {
            try {
                // A row whose params do not parse is logged and left out; the other rows still go.
                array.put(new JSONObject(stat.params));
            } catch (JSONException e) {
                StatUtils.log(e.getMessage());
            }
        }
        StatCacheNetController controller = new StatCacheNetController(config.context);
        // Sent even when every row was dropped, as an empty array.
        controller.processJson(NetSeverUtils.getParamJsonArray(array));
        controller.flush();
    }
}
