package unnamed;

import android.content.Context;

/** What the statistics queue uploads with: the context its sender runs on. */
public class StatConfig {
    /**
     * Fixed at construction; StatRepository builds its network controller from it.
     */
    public final Context context;

    public StatConfig(Context context) {
        this.context = context;
    }
}
