package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** The SDK device events (activation, OAID), sent through the Sensors analytics API. */
public class EventReporter2 {

    private static final EventReporter2 INSTANCE = new EventReporter2();

    public static EventReporter2 getInstance() {
        return INSTANCE;
    }

    public static EventReporter2 getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String event, JSONObject properties) {
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event);
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties);
        }
    }

    public void report(String event, JSONObject properties) {
        trackEvent(event, properties);
    }

    public void reportEvent(String event, JSONObject properties) {
        trackEvent(event, properties);
    }
}
