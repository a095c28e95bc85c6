package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.obraren.sceneadsdk.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The log groups the debug page's switches have turned on (kept by name in the same preference set
 * the switches write).
 */
public class DebugLogHelper {

    public static LogConfigE[] getEnableLogConfig() {
        Set<String> names = SPUtils.getInstance(StringDecryptor.decrypt("")).getStringSet(StringDecryptor.decrypt(""), null);
        List<LogConfigE> enabled = new ArrayList<>();
        // With nothing saved, no group is on and an empty array comes back, never null.
        if (names != null) {
            for (LogConfigE config : LogConfigE.values()) {
                // Matched by enum name, so renaming a constant turns its saved switch off.
                if (names.contains(config.name())) {
                    enabled.add(config);
                }
            }
        }
        return enabled.toArray(new LogConfigE[0]);
    }
}
