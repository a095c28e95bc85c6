package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class UiUtils {

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() <= 0;
    }

    public static View detachFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        return view;
    }

    public static boolean isEmptyDrawable(Drawable drawable) {
        if (drawable == null) {
            return true;
        }
        return (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == 0);
    }

    public static Activity findActivity(Context context, int depth) {
        if (context instanceof Activity) {
            return (Activity) context;
        }

        int nowDepth = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }

            if (nowDepth > depth) {
                return TopActivityTracker.getTopActivity();
            }

            context = ((ContextWrapper) context).getBaseContext();
            ++nowDepth;
        }

        return TopActivityTracker.getTopActivity();
    }
}
