package com.elravo.filemanager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elravo.filemanager.R;
import com.elravo.filemanager.extensions.BaseConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks that the details dialog fills in and closes, and that a saved setting is read back.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J44FileDetailsTest {

    @Test
    public void J44_detailsDialogShowsTheFileAndClosesAndSettingsAreKept() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailsDialog dialog = new DetailsDialog(activity);
        dialog.setDetails("a.txt", "2026-12-12", "1 KB", "/sdcard/a.txt");
        dialog.show();
        assertEquals("a.txt", ((TextView) dialog.findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("/sdcard/a.txt", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        // A second BaseConfig reads the setting written through the first, so the value is stored
        // rather than held in one object.
        BaseConfig config = BaseConfig.Companion.create(activity);
        config.saveFirstSetting("grid");
        assertEquals("grid", BaseConfig.Companion.create(activity).getFirstSetting());
    }

    @Test
    public void emptyDetailsKeepTheLayoutText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailsDialog dialog = new DetailsDialog(activity);
        TextView name = dialog.findViewById(R.id.tv_file_name);
        // Read before setDetails so the comparison is against the layout's own text.
        CharSequence before = name.getText().toString();
        // An empty name and null fields must leave the shown text unchanged.
        dialog.setDetails("", null, null, null);
        assertEquals(before, name.getText().toString());
    }
}
