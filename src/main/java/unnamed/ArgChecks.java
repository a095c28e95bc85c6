package unnamed;

import com.blankj.utilcode.util.StringUtils;

public class ArgChecks {

    public static void checkNotNull(Object value, String errorFormat, Object... args) {
        if (value == null) {
            throw new IllegalArgumentException(StringUtils.format(errorFormat, args));
        }
    }

    public static void checkNotEmpty(String value, String errorMessage) {
        if (StringUtils.isEmpty(value)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkArgument(boolean value, String errorMessage) {
        if (!value) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

}
