package unnamed;

import com.lorvaria.base.CommonApp;

/** A dimension resource of the running app, in pixels. */
public class DimensionHelper {

    public static float getDimen(int dimenRes) {
        // Reads through CommonApp's context, so callers need no context of their own.
        return CommonApp.getInstance().getContext().getResources().getDimension(dimenRes);
    }
}
