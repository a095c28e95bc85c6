package unnamed;

/** What a result listener is handed; the pull-to-refresh hands an empty one. */
public class AdData {
}
