package com.xm.ark.debugtools.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.dialog.SelectDialog;
import com.xm.ark.debugtools.model.subitem.DebugModelItemChangeFac;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

/**
 * Debug row showing the chosen value; its button opens a SelectDialog over the item's choices.
 */
public class ChangeItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView button;

    public ChangeItemView(Context context) {
        super(context);
        inflate(context, R.layout.view_edit_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        button = findViewById(R.id.tv_item_button);
    }

    public void setItem(DebugModelItemChangeFac.DebugModelItemChange item) {
        DebugModelItemChangeFac.ISettingChange setting = item.getIDebugModelItemSetting();
        titleView.setText(setting.showTitle());
        // If several choices are selected, the last one wins. If none is, the content text is left
        // as it was.
        for (ExpandItem choice : setting.getItems()) {
            if (choice.isSelect) {
                contentView.setText(choice.showTitle());
            }
        }
        button.setOnClickListener(v -> {
            // Each tap builds a fresh dialog over the setting's current list of choices.
            SelectDialog dialog = new SelectDialog(getContext(), setting.showTitle(), setting.getItems());
            dialog.setCallback(choice -> {
                // The row shows the new title before the setting hears of the pick.
                contentView.setText(choice.showTitle());
                setting.onChangeValue(getContext(), choice);
            });
            dialog.show();
        });
    }
}
