package unnamed;

import java.util.List;

public class PushValidator {
    /** A push list is kept only when it holds at least one push. */
    public static boolean validate(List<?> pushList) {
        // Null and empty lists both count as invalid.
        return pushList != null && !pushList.isEmpty();
    }
}
