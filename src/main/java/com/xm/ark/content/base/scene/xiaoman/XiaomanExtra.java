package com.xm.ark.content.base.scene.xiaoman;

/**
 * Extra functions handed to a XiaomanFragment.
 */
public interface XiaomanExtra {
}
