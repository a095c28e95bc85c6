package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A tracked event: its type, a short description, and its fields read from JSON. */
public abstract class BaseEvent {

    @NonNull
    public abstract String getType();

    public abstract String describe();

    /**
     * The default reads nothing and returns this; subclasses with fields override it.
     */
    public BaseEvent fromJson(@NonNull JSONObject json) {
        return this;
    }
}
