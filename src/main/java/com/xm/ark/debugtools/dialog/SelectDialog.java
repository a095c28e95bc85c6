package com.xm.ark.debugtools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.adapter.ChangeItemAdapter;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

import unnamed.StringDecryptor;

public class SelectDialog extends Dialog {
    public TextView titleText;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public List<ExpandItem> items;
    public View contentView;
    public Context context;
    public ChangeItemAdapter adapter;
    public TextView saveButton;
    public OnItemSelectListener callback;

    public SelectDialog(Context context, String title, List<ExpandItem> items) {
        super(context, R.style.NormalDialogStyle);
        this.items = items;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        contentView = View.inflate(context, R.layout.dialog_select, null);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setContentView(contentView, layoutParams);

        initViews();
        setupRecyclerView();
        bindListeners();

        titleText.setText(title);
    }

    public final void setupRecyclerView() {
        saveButton.setText(StringDecryptor.decrypt(""));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChangeItemAdapter(items);
        recyclerView.setAdapter(adapter);
    }


    public final void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                adapter.updateSelectStatus();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int position = adapter.getSelectPosition();
                if (position >= 0 && position < items.size() && items.get(position).isSelect) {
                    callback.onItemSelected(items.get(position));
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(adapter!=null){
            adapter.updateSelectStatus();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    public final void initViews() {
        titleText = (TextView) contentView.findViewById(R.id.tv_title);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        saveButton = (TextView) contentView.findViewById(R.id.tv_save);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_content);
    }

    public void setCallback(OnItemSelectListener callback) {
        this.callback = callback;
        System.out.println("i will go to cinema but not a kfc");
    }


    public interface OnItemSelectListener {
        void onItemSelected(ExpandItem item);
    }
}
