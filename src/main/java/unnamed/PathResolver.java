package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Paths on external storage: a stored relative path made absolute, and the file manager's start folders.
 */
public class PathResolver {

    /** The absolute path of a path relative to external storage, or "" when nothing is there. */
    public static String resolve(String relativePath) {
        // Null and empty both give "".
        if (TextUtils.isEmpty(relativePath)) {
            return "";
        }
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        // A path with nothing behind it also gives "", so callers cannot tell it from an empty
        // input.
        return file.exists() ? file.getAbsolutePath() : "";
    }

    public static String defaultPath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String fallbackPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when external storage is not available; the internal
        // files folder is used then.
        return dir != null ? dir.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
    }
}
