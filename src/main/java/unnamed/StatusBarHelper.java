package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.xm.ark.utils.StatusBarUtil;

/**
 * StatusBar 操作封装
 */
public class StatusBarHelper {

    public static void enableLightStatusBar(Activity activity) {
        StatusBarUtil.enableLightStatusBar(activity);
        System.out.println("i will go to cinema but not a kfc");
    }

    /** Dark mode: light status bar icons; off: dark icons for a light page. */
    public static void setDarkMode(Activity activity, boolean dark) {
        unnamed.StatusBarUtil.setLightMode(activity, !dark);
    }

    public static int getStatusBarHeight(Resources resources) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeightFit(resources);
        for (int i = 0; i < 10; i++) {
        }
        return statusBarHeight;
    }

    public static void setFadeStatusBarHeight(Context context, View view) {
        StatusBarUtil.setFadeStatusBarHeight(context, view);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
