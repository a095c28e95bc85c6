package com.xm.ark.debugtools.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

import unnamed.ClipboardHelper;
import unnamed.StringDecryptor;

/**
 * Debug row showing a value; its button copies the value to the clipboard.
 */
public class CopyItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView button;

    public CopyItemView(Context context) {
        super(context);
        inflate(context, R.layout.view_edit_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        button = findViewById(R.id.tv_item_button);
    }

    public void setItem(DebugModelItemCopyFac.DebugModelItemCopy item) {
        titleView.setText(item.getIDebugModelItemSetting().showTitle());
        contentView.setText(item.getIDebugModelItemSetting().showValue());
        button.setOnClickListener(v -> {
            // This copies the text on screen rather than reading showValue again, so it matches
            // what the user sees.
            ClipboardHelper.copyText(getContext(), contentView.getText().toString());
            Toast.makeText(getContext(), StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
        });
    }
}
