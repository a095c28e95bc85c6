package unnamed;

/** A request on its way to the app's server. */
public interface NetworkRequest {
    void cancel();
}
