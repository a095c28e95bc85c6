package com.quavafen.page.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.mimetor.page.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J43NoteBookTest {

    private static SharedPreferences notes() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(NoteViewModel.class.getName(), Context.MODE_PRIVATE);
    }

    @Test
    public void J43_addedNoteIsSavedUnderItsTime() {
        NoteBookActivity activity = Robolectric.buildActivity(NoteBookActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_edit)).setText("buy milk");
        activity.findViewById(R.id.iv_yes).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("buy milk", notes().getString(String.valueOf(activity.getTimestamp()), null));
    }

    @Test
    public void emptyNoteIsNotSaved() {
        NoteBookActivity activity = Robolectric.buildActivity(NoteBookActivity.class).setup().get();
        activity.findViewById(R.id.iv_yes).performClick();

        assertFalse(activity.isFinishing());
        assertTrue(notes().getAll().isEmpty());
    }
}
