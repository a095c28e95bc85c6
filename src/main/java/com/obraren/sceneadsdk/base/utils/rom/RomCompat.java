package com.obraren.sceneadsdk.base.utils.rom;

import android.content.Context;
import android.content.Intent;

/**
 * A phone maker's way of starting an activity from the background.
 */
public interface RomCompat {
    /**
     * True when this way applies to the current phone; startActivity is meant for a match only.
     */
    boolean matchRom();

    void startActivity(Context context, Intent intent);
}
