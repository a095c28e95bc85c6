package unnamed;

import android.app.Activity;

import com.lorvaria.cleaner.home.HomeActivity;

/** Where the app's pages go: the main page, the jump target, launch state and router settings. */
public class ActivityRouter {

    /**
     * One app-wide instance; each part is created once and then changed in place through its
     * fields or setters, never replaced.
     */
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private final AppConfig appConfig = new AppConfig();
    private final Router router = new Router();
    private final LaunchState launchState = new LaunchState();
    private final Config config = new Config();
    private final RouterConfig routerConfig = new RouterConfig();
    private final Navigator navigator = new Navigator();

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    public AppConfig getAppConfig() { return appConfig; }
    public Router getRouter() { return router; }
    public LaunchState getLaunchState() { return launchState; }
    public Config getConfig() { return config; }
    public RouterConfig getRouterConfig() { return routerConfig; }
    public Navigator getNavigator() { return navigator; }

    public static class AppConfig {
        public String getProductId() {
            return SdkRequestConfig.getInstance().getParams().getPrdId();
        }
    }

    public static class Router {
        /**
         * Public, so the host can point it at another page; HomeActivity by default.
         */
        public Class<? extends Activity> mainActivityClass = HomeActivity.class;

        public Class<? extends Activity> getMainActivityClass() { return mainActivityClass; }
    }

    /** How the app was last entered (3: from the live wallpaper). */
    public static class LaunchState {
        /**
         * 0 until setActionType is called.
         */
        private int actionType;

        public int getActionType() { return actionType; }
        public void setActionType(int actionType) { this.actionType = actionType; }
    }

    /** The "access allowed" mode: when enabled, widget and notification taps go to the jump class. */
    public static class Config {
        public boolean enabled;
        public Class<? extends Activity> jumpClass = HomeActivity.class;
        /**
         * Empty by default.
         */
        public String vipPagePath = "";

        public boolean isEnabled() { return enabled; }
        public Class<? extends Activity> getJumpClass() { return jumpClass; }
        public String getVipPagePath() { return vipPagePath; }
    }

    public static class RouterConfig {
        public String routerClassName = "";

        public String getRouterClassName() { return routerClassName; }
    }

    public static class Navigator {
        /**
         * 0 until setMode is called; no mode values are defined here.
         */
        private int mode;

        public int getMode() { return mode; }
        public void setMode(int mode) { this.mode = mode; }
    }
}
