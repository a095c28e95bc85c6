package unnamed;

/**
 * A path the deep scan looks at (relative to external storage), the package it belongs to, and its
 * absolute path once resolved.
 */
public class FileEntry {
    private final String path;
    private final String packageName;
    /**
     * Null until setResolvedPath. path and packageName are fixed at construction.
     */
    private String resolvedPath;

    public FileEntry(String path, String packageName) {
        this.path = path;
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getResolvedPath() {
        return resolvedPath;
    }

    public void setResolvedPath(String resolvedPath) {
        this.resolvedPath = resolvedPath;
    }
}
