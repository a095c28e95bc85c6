package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * The coin unit shown by the SDK's reward screens, and the text that names it.
 */
public class CoinUnitHelper {

    public static String getCoinUnit() {
        return StringDecryptor.decrypt("");
    }

    /** Puts the app's coin unit in place of the default one in a reward text. */
    public static String formatRewardText(String text) {
        String unit = getCoinUnit();
        String defaultUnit = StringDecryptor.decrypt("");
        // With no text or with either unit empty, the text comes back unchanged; replacing an
        // empty string would put the unit between every character.
        if (text == null || TextUtils.isEmpty(unit) || TextUtils.isEmpty(defaultUnit)) {
            return text;
        }
        return text.replace(defaultUnit, unit);
    }

    public static void applyTitleStyle(TextView titleView) {
        if (titleView != null) {
            titleView.setText(formatRewardText(String.valueOf(titleView.getText())));
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            // GONE also gives up the view's layout space.
            view.setVisibility(View.GONE);
        }
    }
}
