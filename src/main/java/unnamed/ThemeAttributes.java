/*
 * Holds a theme colour as a direct colour int, a colour resource id or a drawable resource id,
 * with -1 marking resource ids that are unset. setColor, clear and reset each overwrite all three
 * fields. update copies another instance only when equals finds a difference.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ThemeAttributes {

    @ColorInt
    public int color;

    @ColorRes
    public int colorRes;

    @DrawableRes
    public int drawableRes;

    public ThemeAttributes(){
        super();
    }

    public void clear() {
        // Transparent is 0, which is a real colour value, unlike the sentinel that reset uses.
        color = Color.TRANSPARENT;
        colorRes = -1;
        drawableRes = -1;
    }

    public void reset() {
        // sentinel color value used when no color is set
        color = -16777217;
        colorRes = -1;
        drawableRes = -1;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        colorRes = -1;
        drawableRes = -1;
    }

    public int getColor() {
        return color;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void update(ThemeAttributes attributes){
        // When the two are equal nothing is written, so this object keeps its current values.
        if (!this.equals(attributes)) {
            this.color = attributes.color;
            this.colorRes = attributes.colorRes;
            this.drawableRes = attributes.drawableRes;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so a null argument returns false before the identity
        // check.
        if (!(obj instanceof ThemeAttributes)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        ThemeAttributes attributes = (ThemeAttributes) obj;
        return this.color == attributes.color
                && this.colorRes == attributes.colorRes
                && this.drawableRes == attributes.drawableRes;
    }

    @Override
    public int hashCode() {
        // Objects.hash is available from API 19; below that level the identity hash from Object is
        // returned instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            return Objects.hash(color, colorRes, drawableRes);
        } else{
            return super.hashCode();
        }
    }

    /**
     * Returns an instance in the reset state: the sentinel colour and both resource ids set to -1.
     */
    public static ThemeAttributes createDefault(){
        ThemeAttributes attributes = new ThemeAttributes();
        attributes.reset();
        return attributes;
    }
}
