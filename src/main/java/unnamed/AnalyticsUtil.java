package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Event tracking through Sensors: an event name, then key and value pairs. */
public class AnalyticsUtil {

    public static void trackEvent(String event, String... keyAndValues) {
        if (event == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            // Reads key and value pairs, and a trailing key with no value is dropped.
            for (int i = 0; i + 1 < keyAndValues.length; i += 2) {
                if (keyAndValues[i] != null) {
                    properties.put(keyAndValues[i], keyAndValues[i + 1]);
                }
            }
        } catch (JSONException e) {
            // On a JSON error the whole event is dropped, not sent without properties.
            return;
        }
        trackWithProperties(event, properties);
    }

    public static void trackWithProperties(String event, JSONObject properties) {
        if (event == null) {
            return;
        }
        // Null properties send the bare event.
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event);
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties);
        }
    }

    /**
     * The wrappers below all pass straight to trackEvent and differ only in name.
     */
    public static void trackProgressEvent(String event, String... keyAndValues) {
        trackEvent(event, keyAndValues);
    }

    public static void track(String event, String... keyAndValues) {
        trackEvent(event, keyAndValues);
    }

    public static void trackClick(String event) {
        trackEvent(event);
    }

    public static void trackBannerClick(String event, String... keyAndValues) {
        trackEvent(event, keyAndValues);
    }

    public static void trackLaunch(String event) {
        trackEvent(event);
    }

    public static void report(String event) {
        trackEvent(event);
    }

    public static void trackBoostSize(long size) {
        // The size goes as a decimal string, e.g. 1048576 as "1048576".
        trackEvent("boost_size", "size", String.valueOf(size));
    }

    public static void reportTimes(String launchTime, String adTime) {
        trackEvent("launch_times", "launch", launchTime, "ad", adTime);
    }
}
