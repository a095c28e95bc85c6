package unnamed;

public class EmptyRequestHolder {
    public EmptyRequestHolder(PermissionResult permissionResult, ConfigSource configSource) {
    }
}
