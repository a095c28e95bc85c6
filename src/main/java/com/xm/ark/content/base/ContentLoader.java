package com.xm.ark.content.base;

/**
 * A content plug-in loader (video, news, ...).
 */
public interface ContentLoader {
    /**
     * ContentType holds only UNKNOWN, so this cannot yet tell loaders apart.
     */
    ContentType getType();

    void onDestroy();
}
