package com.xm.ark.content.base.video;

/**
 * Click listener of the short-video content (VideoParams.clickListener).
 */
public interface VideoClickListener {
}
