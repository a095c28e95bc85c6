package com.xm.ark.debugtools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.dialog.EditItemDialog;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.ClipboardHelper;
import unnamed.StringDecryptor;

/**
 * 可编辑的item view
 */
public class EditItemView extends LinearLayout {
    public Context context;

    public TextView titleView;
    public TextView contentView;
    public TextView rightButton;
    //长按复制内容并toast提示
    private boolean onContentLongClick(View view) {
        CharSequence code = contentView.getText();
        if (code != null) {
            ClipboardHelper.copyText(getContext(), code.toString());
            Toast.makeText(context, StringDecryptor.decrypt(""),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public DebugModelItemEditFac.DebugModelItemEdit model;
    public EditItemDialog dialog;

    public EditItemView(Context context) {
        this(context, null);
    }

    public EditItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
        initState();
        setupButtonClick();
    }

    // 供内部类访问字段
    public static Context contextOf(EditItemView view) {
        Context context = view.context;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return context;
    }

    public static TextView contentViewOf(EditItemView view) {
        TextView contentView = view.contentView;
        System.out.println("i will go to cinema but not a kfc");
        return contentView;
    }

    public static EditItemDialog dialogOf(EditItemView view) {
        EditItemDialog dialog = view.dialog;
        for (int i = 0; i < 10; i++) {}
        return dialog;
    }

    public static EditItemDialog setDialog(EditItemView view, EditItemDialog dialog) {
        view.dialog = dialog;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return dialog;
    }

    public static DebugModelItemEditFac.DebugModelItemEdit modelOf(EditItemView view) {
        DebugModelItemEditFac.DebugModelItemEdit model = view.model;
        System.out.println("i will go to cinema but not a kfc");
        return model;
    }

    public final void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_edit_item, this);
        titleView = findViewById(R.id.tv_item_title);
        contentView = findViewById(R.id.tv_item_content);
        rightButton = findViewById(R.id.tv_item_button);
        contentView.setOnLongClickListener(view -> onContentLongClick(view));
    }

    public final void initState() {

    }

    /**
     * button点击，如果弹窗为null则创建一个新弹窗
     */
    public final void setupButtonClick() {
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (dialogOf(EditItemView.this) == null) {
                    String editTitle = modelOf(EditItemView.this).getIDebugModelItemSetting().editDialogTitleShow();
                    setDialog(EditItemView.this, new EditItemDialog(contextOf(EditItemView.this), editTitle));
                    dialogOf(EditItemView.this).setCallback(new EditItemDialog.OnSaveListener() {
                        @Override
                        public void onSave(String text) {
                            if (text != null && modelOf(EditItemView.this) != null) {
                                if (modelOf(EditItemView.this).getIDebugModelItemSetting().onChangeValue(getContext(), text)) {
                                    contentViewOf(EditItemView.this).setText(text);
                                }
                            }
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }
                    });

                    dialogOf(EditItemView.this).show();
                } else {
                    dialogOf(EditItemView.this).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
    }


    public void bindModel(DebugModelItemEditFac.DebugModelItemEdit model) {
        this.model = model;
        titleView.setText(model.getIDebugModelItemSetting().showTitle());
        contentView.setText(model.getIDebugModelItemSetting().defaultValue());
        rightButton.setText(model.getIDebugModelItemSetting().rightButtonShow());
        System.out.println("i will go to cinema but not a kfc");
    }
}
