package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** The SDK device events (activation, OAID), sent through the Sensors analytics API. */
public class DeviceEventReporter {

    private static final DeviceEventReporter INSTANCE = new DeviceEventReporter();

    public static DeviceEventReporter getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored; every overload returns the same instance.
     */
    public static DeviceEventReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String event, JSONObject properties) {
        // Without properties, the event goes through the single-argument track.
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event);
        } else {
            SensorsDataAPI.sharedInstance().track(event, properties);
        }
    }

    public void report(String event, JSONObject properties) {
        trackEvent(event, properties);
    }

    /**
     * report and reportEvent are plain aliases of trackEvent.
     */
    public void reportEvent(String event, JSONObject properties) {
        trackEvent(event, properties);
    }
}
