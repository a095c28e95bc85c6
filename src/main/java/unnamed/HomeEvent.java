package unnamed;

/** Posted when the user presses the Home key. */
public class HomeEvent {
}
