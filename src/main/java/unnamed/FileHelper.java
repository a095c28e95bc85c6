package unnamed;

import java.io.File;

/**
 * Files by path for the junk cleaner.
 */
public class FileHelper {

    public static File getFile(String path) {
        // The file is not checked, so it may not exist.
        return new File(path);
    }
}
