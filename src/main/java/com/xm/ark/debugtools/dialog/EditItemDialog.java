package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;

import unnamed.StringDecryptor;

/**
 * 描述：编辑内容对话框
 */
public class EditItemDialog extends Dialog {

    public TextView titleText;
    public ImageView closeButton;
    public EditText contentEdit;
    public View contentView;
    public TextView saveButton;

    public OnSaveListener callback;

    public EditItemDialog(Context context, String title) {
        super(context, R.style.NormalDialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        contentView = View.inflate(context, R.layout.dialog_edit_item, null);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setContentView(contentView, layoutParams);

        initViews();
        setupText();
        bindListeners();

        titleText.setText(title);
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                callback.onSave(contentEdit.getText().toString());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
    }

    public final void initViews() {
        titleText = (TextView) contentView.findViewById(R.id.tv_title);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        contentEdit = (EditText) contentView.findViewById(R.id.et_content);
        saveButton = (TextView) contentView.findViewById(R.id.tv_save);
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecryptor.decrypt(""));
        if (wm != null) {
            Point size = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealSize(size);
            } else {
                wm.getDefaultDisplay().getSize(size);
            }
            contentEdit.setMaxHeight(size.x / 2);
        }
    }

    public void setCallback(OnSaveListener callback) {
        this.callback = callback;
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void setupText() {
        titleText.setText(StringDecryptor.decrypt(""));
        contentEdit.setHint(StringDecryptor.decrypt(""));
        saveButton.setText(StringDecryptor.decrypt(""));
    }


    public interface OnSaveListener {
        void onSave(String value);
    }

}
