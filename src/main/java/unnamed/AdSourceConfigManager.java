package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Makes the app known to the ad sources' config before a content plugin looks its source up (the sources start on it). */
public final class AdSourceConfigManager {

    public static void init(Context context) {
        // Utils needs the Application itself, so the application context is cast to it.
        Utils.init((Application) context.getApplicationContext());
    }
}
