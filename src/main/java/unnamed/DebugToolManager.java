package unnamed;

import android.content.Context;

import com.xm.ark.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of debug pages: DebugModel.newDebugModel adds to it, the debug tool pages read it.
 */
public class DebugToolManager {
    private static volatile DebugToolManager sInstance;
    private final List<DebugModel> debugModels = new ArrayList<>();

    /**
     * The context is unused; one registry serves the whole process.
     */
    public static DebugToolManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DebugToolManager.class) {
                if (sInstance == null) {
                    sInstance = new DebugToolManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addDebugModel(DebugModel debugModel) {
        debugModels.add(debugModel);
    }

    public synchronized List<DebugModel> getDebugModels() {
        // A copy, so callers can iterate while models are added.
        return new ArrayList<>(debugModels);
    }

    public synchronized DebugModel getDebugModel(long tag) {
        // The first model with a matching tag wins; null when none matches.
        for (DebugModel model : debugModels) {
            if (model.getDebugModelTag() == tag) {
                return model;
            }
        }
        return null;
    }
}
