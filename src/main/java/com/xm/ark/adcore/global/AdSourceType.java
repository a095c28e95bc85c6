package com.xm.ark.adcore.global;

/** The kind of ad a source delivers. */
public enum AdSourceType {
    /**
     * Inserting a constant shifts the ordinal() of every constant after it.
     */
    OTHER,
    SPLASH,
    BANNER,
    FEED,
    INTERACTION,
    FULL_VIDEO,
    REWARD_VIDEO
}
