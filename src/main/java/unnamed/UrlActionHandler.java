package unnamed;

import android.content.Context;

/** Base of the launch-string handlers: handle returns whether it took the string. */
public abstract class UrlActionHandler {

    /**
     * Abstract: each subclass decides which launch strings it accepts.
     */
    public abstract boolean handle(Context context, String data);
}
