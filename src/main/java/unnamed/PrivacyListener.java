package unnamed;

/**
 * Told how the privacy check goes: onStatus(0) dialog shown, 1 accepted, 2 refused; onComplete once the app may go on.
 */
public interface PrivacyListener {
    void onStatus(int status);

    void onComplete();
}
