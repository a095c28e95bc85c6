package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lorvaria.cleaner.module.launchad.LaunchAdActivity;

import java.util.List;

/** Opens the hot-start splash page over a page; the pages it may not open over are already checked by its caller. */
public class SplashLauncher {

    /**
     * The list is not read here; filtering has to happen before this call.
     */
    public static void launch(Activity activity, List<Class<?>> excludedActivities) {
        activity.startActivity(new Intent(activity, LaunchAdActivity.class));
    }
}
