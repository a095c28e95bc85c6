package com.xm.ark.content.base.video;

/**
 * Receives the short-video view that VideoLoader.loadView loads.
 */
public interface VideoViewListener {
}
