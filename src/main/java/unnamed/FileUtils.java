/*
 * Looks up a URL in a disk cache and returns the file only when an entry exists and is present on
 * disk, otherwise null.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

public final class FileUtils {

    public static File getCachedFile(String url, DiskCache fileCache) {
        File outputFile = fileCache.get(url);

        if (outputFile == null || !outputFile.exists()) {
            return null;
        }
        return outputFile;
    }
}
