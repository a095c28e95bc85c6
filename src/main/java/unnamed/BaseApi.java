package unnamed;

import android.app.Application;

/** Base of the app's server APIs: they work on the application they are given. */
public class BaseApi {
    /**
     * Holds the Application, so keeping an API object keeps no screen alive.
     */
    protected final Application application;

    public BaseApi(Application application) {
        this.application = application;
    }
}
