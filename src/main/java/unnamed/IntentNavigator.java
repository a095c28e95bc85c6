package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/** Opens the app's pages, the browser and the system page of an app. */
public class IntentNavigator {

    private static final String WEB_PAGE = "com.lorvaria.cleaner.module.web.CommonWebViewActivity";
    private static final String JUNK_CLEAN_PAGE =
            "com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity";

    public static boolean enabled = true;

    /** Opens url in the app's web page; the four flags go along as "flags". */
    public static void navigateWithArgs(String url, String title, boolean flag1, boolean flag2,
                                        boolean flag3, boolean flag4) {
        // The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed to
        // start the page from it.
        Context context = Utils.getApp();
        Intent intent = new Intent().setClassName(context, WEB_PAGE)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("flags", new boolean[]{flag1, flag2, flag3, flag4})
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openJunkCleanWithPath(Context context, String path) {
        Context ctx = context != null ? context : Utils.getApp();
        Intent intent = new Intent().setClassName(ctx, JUNK_CLEAN_PAGE).putExtra("path", path);
        // With a given context the page opens in that context's task. The application fallback has
        // no task, so it needs NEW_TASK.
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /** Opens the system details page of the app packageName (where it can be stopped). */
    public static void openUrl(Context context, String packageName) {
        // packageName goes into a package: URI, and the settings page of that package is shown.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens uri in a browser; false when no app takes it. */
    public static boolean openBrowser(Context context, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // NEW_TASK lets a non-activity context start the browser.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
