// Stand-in for the Sensors Analytics SDK (not served): keeps the events it is given; sends nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
        events.add(eventName);
    }

    public void track(String eventName, JSONObject properties) {
        events.add(eventName + properties);
    }

    /** The events tracked so far, each with its properties. */
    public List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
