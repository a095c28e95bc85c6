package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Shared storage paths: the external storage root, where saved images go, and the debug settings file.
 */
public class PathConstants {

    /**
     * Read once when the class loads and not updated afterwards.
     */
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String imageDir = rootPath + File.separator + Environment.DIRECTORY_PICTURES;

    /**
     * The file sits at the root of external storage.
     */
    public static final String CONFIG_PATH = rootPath + File.separator + "config.properties";
}
