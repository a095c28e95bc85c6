package com.quavafen.base_clean.newclean.bean;

/**
 * Kinds of junk the deep scan groups its results by.
 */
public enum GarbageType {
    /**
     * Only groups of type TYPE_CACHE for installed apps stay in the scanner's cache list. Other
     * types are moved to the ad or remaining-data lists.
     */
    TYPE_CACHE,
    TYPE_AD,
    TYPE_REMAIN_DATA,
    TYPE_APK
}
