package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class ApplicationHolder {
    public static Application getApplication() {
        // Returns whatever Application the utilcode Utils holds.
        return Utils.getApp();
    }
}
