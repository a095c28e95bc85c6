package unnamed;

/** Posted on the event bus when the battery level is read anew while charging. */
public class BatteryLevelEvent {
    public final int level;

    public BatteryLevelEvent(int level) {
        this.level = level;
    }
}
