package com.xm.ark.debugtools.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemButtonFac;

/**
 * Debug row with a button that runs the item's action.
 */
public class ButtonItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView button;

    public ButtonItemView(Context context) {
        super(context);
        inflate(context, R.layout.view_edit_item, this);
        titleView = findViewById(R.id.tv_item_title);
        // The shared row layout has a content text, which a button row hides.
        findViewById(R.id.tv_item_content).setVisibility(View.GONE);
        button = findViewById(R.id.tv_item_button);
    }

    public void setItem(DebugModelItemButtonFac.DebugModelItemButton item) {
        titleView.setText(item.getIDebugModelItemSetting().showTitle());
        // The button shows the title as its label too.
        button.setText(item.getIDebugModelItemSetting().showTitle());
        // The context is read when the button is clicked, not when the item is bound.
        button.setOnClickListener(v -> item.getIDebugModelItemSetting().onClick(getContext()));
    }
}
