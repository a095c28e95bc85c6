package unnamed;

import android.content.res.Resources;

/** dp and px conversion with the system display density. */
public class DimenConverter {

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values: 1.5 dp at
     * density 3 gives 4.5 + 0.5, so 5 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float px) {
        // Rounds the same way: 5 px at density 2 gives 2.5 + 0.5, so 3 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
