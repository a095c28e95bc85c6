package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public class ClipboardHelper {

    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The label is null, so the clip carries only the text; with no clipboard service the
            // copy is skipped silently.
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
