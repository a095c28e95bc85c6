package unnamed;

import android.Manifest;

/** The runtime permissions the app explains before asking, each by the permission that stands for it. */
public enum PermissionType {
    /**
     * Storage is represented by the write permission, not the read one.
     */
    STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    private final String permission;

    PermissionType(String permission) {
        this.permission = permission;
    }

    public String permission() {
        return permission;
    }
}
