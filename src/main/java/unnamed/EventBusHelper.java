package unnamed;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus. Tagged posts go out as a {@link TagEvent}. */
public class EventBusHelper extends EventBus {

    /**
     * getInstance and getDefault both return this one bus. EventBus's own default bus is a
     * separate instance.
     */
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public static EventBusHelper getDefault() {
        return INSTANCE;
    }

    public static <T> void post(String tag, Class<T> type, T value) {
        // type.cast throws ClassCastException when value is not a T. A null value passes.
        INSTANCE.post(new TagEvent(tag, type.cast(value)));
    }

    /** An event posted under a tag, with its value. */
    public static class TagEvent {
        public final String tag;
        public final Object value;

        public TagEvent(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }
}
