package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SizeTextParser {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /** The number in a size text, e.g. "12.5" of "已扫描12.5MB"; "" when there is none. */
    public static String extractSize(String text) {
        // Takes the first number only. A leading minus sign is not part of the match.
        Matcher m = NUMBER.matcher(text == null ? "" : text);
        return m.find() ? m.group() : "";
    }
}
