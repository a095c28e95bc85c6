package com.xm.ark.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One queued statistics event: its session id (unique), the event and its JSON parameters, its
 * upload state (0 waiting, 1 being uploaded) and when it was queued.
 */
@Entity(indices = {@Index(value = {"sessionId"}, unique = true)})
public class Stat {

    @PrimaryKey(autoGenerate = true)
    public int id;
    // Unique across rows, enforced by the index on the class.
    public String sessionId;
    public String traceId;
    public String params;
    public int state;
    public long createTime;
    // Not sent by toJson.
    public int retryCount;

    /** The row as the statistics server takes it: its ids, the event, its parameters and when it was queued. */
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("sessionId", sessionId).put("traceId", traceId).put("createTime", createTime);
            // Params is parsed so that it nests as an object, and null sends an empty object. If
            // params is bad JSON, the result holds the ids and createTime only.
            json.put("params", params != null ? new org.json.JSONObject(params) : new org.json.JSONObject());
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return traceId + ":" + sessionId;
    }
}
