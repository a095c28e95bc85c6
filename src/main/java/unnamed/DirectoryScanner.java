package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/** Walks a folder tree for files whose name ends with a suffix; reports each one and, at the end, path to size grouped under the suffix. */
public class DirectoryScanner {
    public interface ScanCallback {
        void onResult(ConcurrentHashMap<String, HashMap<String, Long>> result);

        void onFile(File file);
    }

    /**
     * Runs on the calling thread. onFile fires for each match during the walk, then onResult fires
     * once at the end.
     */
    public void scan(String rootPath, String suffix, ScanCallback callback) {
        HashMap<String, Long> found = new HashMap<>();
        // Matching ignores case, but the result map keys the suffix as the caller gave it.
        walk(new File(rootPath), suffix.toLowerCase(Locale.ROOT), found, callback);
        ConcurrentHashMap<String, HashMap<String, Long>> result = new ConcurrentHashMap<>();
        result.put(suffix, found);
        callback.onResult(result);
    }

    private void walk(File dir, String suffix, HashMap<String, Long> found, ScanCallback callback) {
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, which ends this branch.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, suffix, found, callback);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                // Keys are absolute paths, so each file appears once, with its length in bytes.
                found.put(child.getAbsolutePath(), child.length());
                callback.onFile(child);
            }
        }
    }
}
