package unnamed;

public interface StartupFinishCallback {
    /**
     * Called when the startup ad is finished.
     */
    void finishAd();
}
