package com.xm.ark.content.base.video;

/**
 * Listener of the short-video content (VideoParams.listener).
 */
public interface VideoListener {
}
