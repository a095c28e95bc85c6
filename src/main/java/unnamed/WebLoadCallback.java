package unnamed;

/** Told how a web page's load goes: the links it opens, its progress and title, and when it is done. */
public interface WebLoadCallback {
    void onUrlLoading(String url);

    /**
     * All four methods must be implemented; there are no defaults.
     */
    void onProgress(int progress);

    void onReceivedTitle(String title);

    void onComplete();
}
