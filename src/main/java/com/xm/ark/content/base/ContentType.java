package com.xm.ark.content.base;

/**
 * The kind of content a loader serves.
 */
public enum ContentType {
    /**
     * The only constant, so every loader reports UNKNOWN.
     */
    UNKNOWN
}
