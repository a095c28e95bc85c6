package unnamed;

import java.util.Random;

/** Draws a number in [min, max] and tells whether it falls within the ratio the text gives (e.g. "30"). */
public class RatioChecker {
    private static final Random RANDOM = new Random();

    public static boolean matches(String ratioText, int min, int max) {
        int ratio;
        try {
            ratio = Integer.parseInt(ratioText.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        // The draw is uniform over [min, max]. For example, with min 1, max 100 and ratio 30, it
        // passes about 30% of the time.
        return min + RANDOM.nextInt(max - min + 1) <= ratio;
    }
}
