package com.xm.ark.adcore.ad.view.style;

/** Draws a native (feed) ad into the host's layout. */
public interface INativeAdRender {
}
