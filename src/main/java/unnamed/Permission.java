/*
 * Value holding one permission's name, whether it was granted and whether a rationale should be
 * shown. All fields are final, and equals and hashCode use all three, so two instances match only
 * when every field agrees.
 */
package unnamed;

/**
 * A class representing the status of a permission request for a single permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(final String name, final boolean granted, final boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Permission that = (Permission) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRationale != that.shouldShowRationale) {
            return false;
        }
        // Name is compared last and dereferenced here and in hashCode, so it must not be null.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Usual 31-multiplier mix: with name hash h, granted true and rationale false, the result
        // is (31*h + 1)*31 = 961*h + 31.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
