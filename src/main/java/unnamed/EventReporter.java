package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's event reports, sent through the Sensors analytics API. */
public class EventReporter {

    private static volatile EventReporter instance;

    private String userIdentity;

    /**
     * The context is not read, so the static report can pass null.
     */
    public static EventReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /** An event with key and value pairs. */
    public static void report(String event, String... keyAndValues) {
        JSONObject properties = new JSONObject();
        try {
            // Pairs are read in order, and a trailing key without a value is dropped: "a", "1",
            // "b" gives {a:"1"}.
            for (int i = 0; i + 1 < keyAndValues.length; i += 2) {
                properties.put(keyAndValues[i], keyAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        getInstance(null).report(event, properties);
    }

    public static void report(Context context, String event) {
        // The event goes with no properties beyond the user identity.
        report(event);
    }

    public void report(String event, JSONObject properties) {
        if (event == null) {
            return;
        }
        // A given object is changed in place, so the caller's JSONObject gains user_identity.
        JSONObject props = properties != null ? properties : new JSONObject();
        try {
            // Once setUserIdentity is called, every later event carries the identity.
            if (userIdentity != null) {
                props.put("user_identity", userIdentity);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, props);
    }

    public void report(String event, java.util.Map<String, ?> properties) {
        // A null map sends the event with only the identity, if one is set.
        report(event, properties != null ? new JSONObject(properties) : null);
    }

    /** An ad event of a type (3: error) at an ad position. */
    public void report(int type, String adPosId, String sourceId, String placementId, String message) {
        // JSONObject.put removes a key given null, so a null id or message leaves that key out.
        report("ad_event", "type", String.valueOf(type), "ad_pos_id", adPosId, "source_id", sourceId,
                "placement_id", placementId, "message", message);
    }

    public void trackEvent(String event, String element) {
        report(event, "element", element);
    }

    public void reportActivity(String entrance, String source) {
        report("activity", "entrance", entrance, "source", source);
    }

    public void reportWindow(String windowName) {
        report("window", "window_name", windowName);
    }

    public void reportClick(String title, String element, String extra) {
        report("click", "title", title, "element", element, "extra", extra);
    }

    public void recordDuration(String key, long duration) {
        // The duration goes as text: 1500 becomes "1500".
        report("duration", "key", key, "duration", String.valueOf(duration));
    }

    public void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public void reportLaunch() {
        report("launch");
    }

    /** Reports go out at once: there is no queue to start or flush. */
    public void startReporting() {
    }

    public void flush() {
    }
}
