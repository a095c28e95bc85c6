package unnamed;

import android.app.Activity;
import android.view.View;

/** Light mode: dark status bar icons for a light page; off: light icons. */
public class StatusBarUtil {
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit changes; all other system UI flags are kept as read.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
