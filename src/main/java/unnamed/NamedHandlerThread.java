package unnamed;

import android.os.HandlerThread;

/**
 * A handler thread named by its owner, with the tag it is registered under.
 */
public class NamedHandlerThread extends HandlerThread {
    private final String tag;

    public NamedHandlerThread(String name, String tag) {
        // The thread name is name and tag joined with no separator: "worker" and "Ad" give
        // "workerAd".
        super(name + tag);
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
