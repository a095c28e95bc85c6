package com.lorvaria.cleaner.module.mine.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.mine.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J20LoginPhoneTest {

    /**
     * Inserts one character at a time at the cursor, as typing would, so the formatting runs after
     * each key.
     */
    private static LoginPhoneView typed(Activity activity, String digits) {
        LoginPhoneView view = new LoginPhoneView(activity);
        for (char c : digits.toCharArray()) {
            view.getText().insert(view.getSelectionEnd(), String.valueOf(c));
        }
        return view;
    }

    @Test
    public void J20_loginPageOpensAndTheTypedPhoneIsSpacedThreeFourFour() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.fragment_container));
        LoginPhoneView view = typed(activity, "13812345678");
        // The 3-4-4 grouping turns 11 digits into "138 1234 5678"; getPhone returns them without
        // spaces.
        assertEquals("138 1234 5678", view.getText().toString());
        assertEquals("13812345678", view.getPhone());
    }

    @Test
    public void deletingTheDigitAfterAGapDropsTheGap() {
        LoginPhoneView view = typed(Robolectric.buildActivity(Activity.class).setup().get(), "1381");
        // Deleting the last digit of "138 1" also removes the space before it.
        view.getText().delete(view.length() - 1, view.length());
        assertEquals("138", view.getText().toString());
    }

    @Test
    public void aSpaceTypedAfterTheDigitsIsDropped() {
        // A typed space is removed; only the view's own gaps stay.
        LoginPhoneView view = typed(Robolectric.buildActivity(Activity.class).setup().get(), "12 ");
        assertEquals("12", view.getText().toString());
    }
}
