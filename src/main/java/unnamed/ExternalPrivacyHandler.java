package unnamed;

import android.app.Activity;

/**
 * The host's own privacy agreement, when the host runs one instead of the SDK's dialog: while it is active the SDK
 * hands the check on to it; once authorised, the SDK's check passes.
 */
public class ExternalPrivacyHandler {
    private static final ExternalPrivacyHandler INSTANCE = new ExternalPrivacyHandler();
    private volatile boolean active;
    private volatile boolean authorized;

    public static ExternalPrivacyHandler getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public void check(AgreementCheckCallback callback) {
        // Passes only when the host's flow is active and has authorised. Either one false gives
        // false.
        callback.onChecked(active && authorized);
    }

    public void handle(Activity activity, PrivacyListener listener) {
        // Without authorisation the listener is never called.
        if (authorized) {
            listener.onComplete();
        }
    }
}
