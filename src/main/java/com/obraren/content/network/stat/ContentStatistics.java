package com.obraren.content.network.stat;

import com.obraren.content.model.SceneConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

/** One statistics event of a content scene: the event name and the scene's place id, sent to the analytics. */
public final class ContentStatistics {
    private final String event;
    /**
     * Filled by config; an event sent without config carries an empty object.
     */
    private final JSONObject params = new JSONObject();

    private ContentStatistics(String event) {
        this.event = event;
    }

    public static ContentStatistics newRequest(String event) {
        return new ContentStatistics(event);
    }

    public ContentStatistics config(SceneConfig config) {
        try {
            // With no config the place id is null, and org.json's put with a null value removes
            // the key rather than storing null.
            params.put("placeId", config != null ? config.getPlaceId() : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void request() {
        EventTracker.INSTANCE.trackEvent(event, params);
    }
}
