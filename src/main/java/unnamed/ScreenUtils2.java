package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */

public class ScreenUtils2 {
    public static int cachedWidth = 0;

    /**
     * 获取屏幕宽度
     *
     * @param context The context.
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (cachedWidth > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return cachedWidth;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecryptor.decrypt("")))
                .getDefaultDisplay().getMetrics(displayMetrics);
        cachedWidth = displayMetrics.widthPixels;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return cachedWidth;
    }
}
