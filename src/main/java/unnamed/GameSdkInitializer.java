package unnamed;

import android.content.Context;

/**
 * The game SDK's starter, loaded by class name when the host has the game module.
 */
public interface GameSdkInitializer {
    void init(Context context);
}
