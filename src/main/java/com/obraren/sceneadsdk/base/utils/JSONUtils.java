package com.obraren.sceneadsdk.base.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Indents JSON text for the log.
 */
public class JSONUtils {

    public static String formatJson(String json) {
        try {
            String text = json.trim();
            return text.startsWith("[") ? new JSONArray(text).toString(2) : new JSONObject(text).toString(2);
        } catch (Exception e) {
            // Text that is not JSON comes back unchanged, and a null json comes back as null.
            return json;
        }
    }
}
