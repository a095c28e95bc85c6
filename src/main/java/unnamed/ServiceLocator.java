package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.base.CommonApp;

/**
 * Tells the tool modules the app's own classes: the screen the launcher opens, read from the package manager.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Provider provider = () -> {
        Context context = CommonApp.getInstance().getContext();
        // getLaunchIntentForPackage returns null when there is no launcher activity. The exception
        // that follows is caught, and the result is null.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            // The class is looked up on every call and is not cached.
            return Class.forName(launch.getComponent().getClassName());
        } catch (Exception e) {
            return null;
        }
    };

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Provider getProvider() {
        return provider;
    }

    public interface Provider {
        Class<?> getLaunchActivityClass();
    }
}
