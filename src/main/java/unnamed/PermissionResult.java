package unnamed;

/** A permission ask's result, handed to EmptyRequestHolder. */
public class PermissionResult {
}
