package unnamed;

import android.content.Context;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * The SDK's in-house state for the current start: the host's params (refreshed once the OAID is known) and whether
 * the SDK user has logged in.
 */
public class InnerManager {
    private Context context;
    private SceneAdParams params;
    private boolean loggedIn;

    public void init(Context context, SceneAdParams params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Replaces the params given at init, for example once the OAID is known. The context stays as
     * init set it.
     */
    public void setAdParams(SceneAdParams params) {
        this.params = params;
    }

    public void onLoginSuccess() {
        loggedIn = true;
    }
}
