/*
 * Hides or shows the soft keyboard for a given view through the system InputMethodManager. The
 * delayed variant posts the show request onto the view's message queue.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideKeyboard(View view) {
        // Any exception, such as a NullPointerException from a null view, is printed and
        // swallowed.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike hideKeyboard, this neither guards against a null view nor catches exceptions.
     */
    public static void showKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboardDelayed(final View view, long delayMillis)
    {
        // A null view is ignored silently instead of being posted.
        if (view == null)
            return;

        view.postDelayed(new Runnable()
        {
            public void run()
            {
                    showKeyboard(view);
            }
        }, delayMillis);
    }
}
