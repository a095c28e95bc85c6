package com.xm.ark.debugtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.xm.ark.debugtools.view.EditItemView;
import com.xm.ark.debugtools.view.SwitchItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.obraren.sceneadsdk.base.log.LogConfigE;
import com.obraren.sceneadsdk.debug.ADLogSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DebugLogHelper;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J32DebugToolsTest {

    @Test
    public void J32_secondPageEditAndSwitchRowsChangeTheirValues() {
        DebugToolSecondPageActivity page = Robolectric.buildActivity(DebugToolSecondPageActivity.class).setup().get();
        LinearLayout items = page.findViewById(R.id.ll_item_container);
        // The container starts empty; rows are added below by hand.
        assertEquals(0, items.getChildCount());
        // A DebugModel cannot be made here: its colour is parsed from a hidden prefix, so the rows are bound as addView binds them.
        final List<Object> changes = new ArrayList<>();
        // The changes list collects values from both rows in order: first the edit's "7", then the
        // switch's true.
        EditItemView editRow = new EditItemView(page);
        editRow.bindModel(new DebugModelItemEditFac.DebugModelItemEdit(new DebugModelItemEditFac.ISettingEdit() {
            public String showTitle() { return "Channel"; }
            public String defaultValue() { return "1"; }
            public String rightButtonShow() { return "Edit"; }
            public String editDialogTitleShow() { return "Channel"; }
            public boolean onChangeValue(Context context, String value) { changes.add(value); return true; }
        }));
        items.addView(editRow);
        SwitchItemView switchRow = new SwitchItemView(page);
        switchRow.bindModel(new DebugModelItemSwitchFac.DebugModelItemSwitch(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            public boolean defaultValue() { return false; }
            public String showTitle() { return "Log"; }
            public void onChangeValue(Context context, boolean value) { changes.add(value); }
            public boolean canClick() { return true; }
        }));
        items.addView(switchRow);

        // The row button opens the edit dialog, which is then the newest dialog.
        items.getChildAt(0).findViewById(R.id.tv_item_button).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("7");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving writes the new value back into the row.
        assertEquals("7", ((TextView) items.getChildAt(0).findViewById(R.id.tv_item_content)).getText().toString());

        items.getChildAt(1).findViewById(R.id.ll_switch).performClick();
        // Two changes are expected: "7" from the edit and true from the switch, whose default was
        // false.
        assertEquals(2, changes.size());
        assertTrue((Boolean) changes.get(1));

        // The ad SDK's log switch keeps the switched-on log groups by name (all group values are hidden, so LogManagement's filter is not observed).
        SwitchItemView logRow = new SwitchItemView(page);
        logRow.bindModel(new DebugModelItemSwitchFac.DebugModelItemSwitch(new ADLogSwitch(null, LogConfigE.AD_LOAD)));
        // Two clicks turn the group on, then off. Each time the enabled groups must match the
        // row's checked state.
        for (int i = 0; i < 2; i++) {
            logRow.findViewById(R.id.ll_switch).performClick();
            assertEquals(SwitchItemView.isChecked(logRow), Arrays.asList(DebugLogHelper.getEnableLogConfig()).contains(LogConfigE.AD_LOAD));
        }
        page.findViewById(R.id.iv_exit).performClick();
        // The exit button finishes the page.
        assertTrue(page.isFinishing());
    }
}
