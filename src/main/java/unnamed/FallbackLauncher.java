package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Opens a launch string no launch helper took: the web address it holds in a browser, else the app itself. */
public class FallbackLauncher {
    /**
     * An http or https address, ending at a quote or whitespace, so it can be found inside JSON
     * text.
     */
    private static final Pattern URL = Pattern.compile("https?://[^\"\\s]+");

    public static void launch(Context context, String payload) {
        Matcher m = URL.matcher(payload == null ? "" : payload);
        Intent intent = m.find() ? new Intent(Intent.ACTION_VIEW, Uri.parse(m.group().replace("\\/", "/")))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // Required because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // ActivityNotFoundException is a RuntimeException, so a url no app handles ends here.
            e.printStackTrace();
        }
    }
}
