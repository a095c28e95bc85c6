package unnamed;

public class ArgChecks {

    public static void checkNotNull(Object value, String errorFormat, Object... args) {
        if (value == null) {
            throw new IllegalArgumentException(StringUtils2.format(errorFormat, args));
        }
    }

    public static void checkNotEmpty(String value, String errorMessage) {
        if (!StringUtils2.isNotEmpty(value)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkArgument(boolean value, String errorMessage) {
        if (!value) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

}
