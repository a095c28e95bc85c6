package com.xm.ark.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a see-through status bar for activities and dialogs, dark icons, and its height.
 */
public class StatusBarUtil {

    public static void setTranslate(Activity activity) {
        translateDialog(activity.getWindow());
    }

    /** Draws the window under a transparent status bar. */
    public static void translateDialog(Window window) {
        if (window == null) {
            return;
        }
        // Translucent status must be off and system-bar drawing on, or setStatusBarColor has no
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // OR keeps the flags already set, such as light icons; the layout flags let content draw
        // under the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void enableLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeightFit(Resources resources) {
        // Looks up the platform's own dimen by name; a missing resource gives height 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Makes view (a stand-in bar) exactly as tall as the status bar. */
    public static void setFadeStatusBarHeight(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int height = getStatusBarHeightFit(context.getResources());
        // A view not yet in a layout has no params, so it gets full-width ones.
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
