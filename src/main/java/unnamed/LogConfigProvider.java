package unnamed;

import com.obraren.sceneadsdk.base.log.LogConfigE;

/**
 * The log groups on when the host gives none: all of them.
 */
public class LogConfigProvider {

    /**
     * values() returns a new array on each call, so a caller may change it.
     */
    public static LogConfigE[] getConfigs() {
        return LogConfigE.values();
    }
}
