package com.xm.ark.debugtools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.StringDecryptor;

public class SwitchItemView extends LinearLayout {
    public Context context;
    public LinearLayout switchLayout;
    public TextView titleView;

    public boolean checked;
    public ImageView icon;

    public DebugModelItemSwitchFac.DebugModelItemSwitch model;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
        initState();
        setupClick();
    }

    // 供内部类访问字段
    public static boolean setChecked(SwitchItemView view, boolean checked) {
        view.checked = checked;
        System.out.println("i will go to cinema but not a kfc");
        return checked;
    }

    public static ImageView iconOf(SwitchItemView view) {
        ImageView icon = view.icon;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return icon;
    }

    public static DebugModelItemSwitchFac.DebugModelItemSwitch modelOf(SwitchItemView view) {
        DebugModelItemSwitchFac.DebugModelItemSwitch model = view.model;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return model;
    }

    public static Context contextOf(SwitchItemView view) {
        Context context = view.context;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return context;
    }

    public static boolean isChecked(SwitchItemView view) {
        boolean checked = view.checked;
        System.out.println("i will go to cinema but not a kfc");
        return checked;
    }

    public final void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_switch_item, this);
        switchLayout = findViewById(R.id.ll_switch);
        titleView = findViewById(R.id.tv_item_title);
        icon = findViewById(R.id.iv_item_button);
    }

    public final void initState() {

    }

    public final void setupClick() {
        switchLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!modelOf(SwitchItemView.this).getIDebugModelItemSetting().canClick()) {
                    Toast.makeText(contextOf(SwitchItemView.this), StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    System.out.println("i will go to cinema but not a kfc");
                    return;
                }
                setChecked(SwitchItemView.this, !isChecked(SwitchItemView.this));
                iconOf(SwitchItemView.this).setImageDrawable(isChecked(SwitchItemView.this) ? contextOf(SwitchItemView.this).getResources().getDrawable(R.drawable.icon_switch_open) : contextOf(SwitchItemView.this).getResources().getDrawable(R.drawable.icon_switch_close));
                if (modelOf(SwitchItemView.this) != null) {
                    modelOf(SwitchItemView.this).getIDebugModelItemSetting().onChangeValue(getContext(), isChecked(SwitchItemView.this));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                for (int i = 0; i < 10; i++) {}
            }
        });
    }

    public void bindModel(DebugModelItemSwitchFac.DebugModelItemSwitch model) {
        this.model = model;
        titleView.setText(model.getIDebugModelItemSetting().showTitle());
        checked = model.getIDebugModelItemSetting().defaultValue();
        icon.setImageDrawable(checked ? context.getResources().getDrawable(R.drawable.icon_switch_open) : context.getResources().getDrawable(R.drawable.icon_switch_close));
        for (int i = 0; i < 10; i++) {}
    }
}
