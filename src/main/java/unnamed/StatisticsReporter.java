package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.base.utils.SceneUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad and push statistics: each report goes to the analytics as one event, an ad statistics bean
 * with all its properties. Event names stay hidden.
 */
public class StatisticsReporter {

    /**
     * Each call asks SceneUtil for a new id; nothing is cached here.
     */
    public static String newSessionId() {
        return SceneUtil.newSessionId();
    }

    /** An event with key and value pairs. */
    public static void report(String event, String... keyAndValues) {
        EventReporter.report(event, keyAndValues);
    }

    /**
     * A null bean sends nothing. The bean goes through fastjson and then org.json, so each of its
     * properties becomes one event property. A JSONException drops the report without a trace.
     */
    private static void reportBean(String event, Object bean) {
        if (bean == null) {
            return;
        }
        try {
            EventReporter.getInstance(null).report(event, new JSONObject(JSON.toJSONString(bean)));
        } catch (JSONException ignored) {
        }
    }

    /** Adds the position's strategy, crowd and virtual position to an ad statistics bean. */
    public static void fillConfig(StatisticsAdBean bean, PositionConfigBean config) {
        // Config must not be null. The four bean fields are overwritten, even with null values.
        bean.setStgId(config.getStgId());
        bean.setStgName(config.getStgName());
        bean.setCrowdId(config.getCrowdId());
        bean.setVAdPosId(config.getVAdPosId());
    }

    /**
     * Each report method below forwards to reportBean, so a null argument sends nothing.
     */
    public static void reportPrepare(Object stats) {
        reportBean(StringDecryptor.decrypt(""), stats);
    }

    public static void reportGet(Object stats) {
        reportBean(StringDecryptor.decrypt(""), stats);
    }

    public static void reportShow(Object stats) {
        reportBean(StringDecryptor.decrypt(""), stats);
    }

    public static void reportPoolRequest(Object bean) {
        reportBean(StringDecryptor.decrypt(""), bean);
    }

    public static void reportPoolCompare(Object bean) {
        reportBean(StringDecryptor.decrypt(""), bean);
    }

    public static void reportConfigResult(Object bean) {
        reportBean(StringDecryptor.decrypt(""), bean);
    }

    /** A fill result with the time the request took. */
    public static void reportFillResult(Object bean, long takeMillis) {
        if (bean == null) {
            return;
        }
        try {
            // The bean's properties come first, then the time is added. A bean property with the
            // same key is replaced by takeMillis.
            JSONObject properties = new JSONObject(JSON.toJSONString(bean));
            properties.put(StringDecryptor.decrypt(""), takeMillis);
            EventReporter.getInstance(null).report(StringDecryptor.decrypt(""), properties);
        } catch (JSONException ignored) {
        }
    }
}
