package com.lorvaria.cleaner.module.mine.account.login.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J20LoginPhoneTest {

    private static LoginPhoneView typed(String digits) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPhoneView view = new LoginPhoneView(activity);
        for (char c : digits.toCharArray()) {
            view.getText().insert(view.getSelectionEnd(), String.valueOf(c));
        }
        return view;
    }

    @Test
    public void J20_typedPhoneIsSpacedThreeFourFour() {
        LoginPhoneView view = typed("13812345678");
        assertEquals("138 1234 5678", view.getText().toString());
        assertEquals("13812345678", view.getPhone());
    }

    @Test
    public void deletingTheDigitAfterAGapDropsTheGap() {
        LoginPhoneView view = typed("1381");
        view.getText().delete(view.length() - 1, view.length());
        assertEquals("138", view.getText().toString());
    }
}
