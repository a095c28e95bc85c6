package com.obraren.content.model;

/** A content scene as the host opens it: its place id. */
public class SceneConfig {
    /**
     * Kept as given and not checked for null or empty.
     */
    private final String placeId;

    public SceneConfig(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
