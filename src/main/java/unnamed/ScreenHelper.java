package unnamed;

import com.lorvaria.base.CommonApp;

/** The screen's width in pixels, for the running app. */
public class ScreenHelper {

    public static final ScreenHelper INSTANCE = new ScreenHelper();

    public int getScreenWidth() {
        // Read on every call, so it follows rotation and display changes.
        return CommonApp.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
