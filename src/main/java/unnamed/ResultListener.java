package unnamed;

import androidx.annotation.NonNull;

/** Told of a result (the web view's pull-to-refresh). */
public interface ResultListener {
    /**
     * By contract data is never null, so implementations need no null check.
     */
    void onResult(@NonNull AdData data);
}
