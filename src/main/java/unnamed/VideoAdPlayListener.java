package unnamed;

/** Hears a full-screen video ad start playing and finish. */
public interface VideoAdPlayListener {

    /**
     * Both methods must be implemented; there are no defaults.
     */
    void onVideoAdStartPlay();

    void onVideoAdComplete();
}
