package com.quavafen.page.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.mimetor.page.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J43NoteBookActivityTest {

    /**
     * Notes are kept in the preferences file named after NoteViewModel's class, keyed by time with
     * the text as value.
     */
    private SharedPreferences notes(Context context) {
        return context.getSharedPreferences(NoteViewModel.class.getName(), Context.MODE_PRIVATE);
    }

    @Test
    public void J43_addingANoteSavesItUnderItsTime() {
        ActivityController<NoteBookActivity> controller = Robolectric.buildActivity(NoteBookActivity.class).setup();
        NoteBookActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_edit)).setText("buy milk");

        activity.findViewById(R.id.iv_yes).performClick();

        Map<String, ?> saved = notes(activity).getAll();
        assertEquals(1, saved.size());
        // The key is the activity's timestamp as a decimal string.
        assertEquals("buy milk", saved.get(String.valueOf(activity.getTimestamp())));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNoteIsNotSaved() {
        NoteBookActivity activity = Robolectric.buildActivity(NoteBookActivity.class).setup().get();

        // With nothing typed, the click neither saves nor finishes the activity.
        activity.findViewById(R.id.iv_yes).performClick();

        assertTrue(notes(activity).getAll().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
