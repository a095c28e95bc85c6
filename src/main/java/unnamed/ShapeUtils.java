package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded-rectangle backgrounds: filled with the colour, or outlined with it at the given stroke width.
 */
public class ShapeUtils {

    public static GradientDrawable createRoundRectDrawable(int radius, int color, boolean fill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        // Fill and stroke exclude each other. A filled shape ignores strokeWidth, and an outlined
        // one keeps a transparent inside.
        if (fill) {
            drawable.setColor(color);
        } else {
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }
}
