package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends a crash report to the analytics as its crash event (AppCrashed with the reason). */
public class CrashUploader {
    private static String prepared;

    public static void prepare(String message) {
        prepared = message;
    }

    public static void upload(String message) {
        // An explicit message wins; otherwise the one given to prepare is sent.
        String report = message != null ? message : prepared;
        if (report == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("app_crashed_reason", report);
            SensorsDataAPI.sharedInstance().track("AppCrashed", properties);
        } catch (JSONException e) {
            CrashLog.error("CrashUploader", "report not sent", e);
        }
        // Cleared after a send or a JSON failure, so a prepared report goes out at most once.
        prepared = null;
    }
}
