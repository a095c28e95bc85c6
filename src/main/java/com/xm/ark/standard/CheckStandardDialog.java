package com.xm.ark.standard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.utils.graphics.PxUtils;

public class CheckStandardDialog extends CustomDialog implements View.OnClickListener {

    public CheckStandardDialog(Context context) {
        super(context, R.layout.scenesdk_standard_auto_check_dialog);
    }

    public String resultText;

    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = PxUtils.dip2px(305);
        lp.dimAmount = 0.8f;

        window.setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the dialog closes only through its buttons.
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.ok_btn) {
            dismiss();
        } else if (view.getId() == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);

        if (resultText != null) {
            TextView textView = findViewById(R.id.result);
            textView.setText(resultText);
        }

        setCancelable(false);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void show(String str) {
        this.resultText = str;
        super.show();
        for (int i = 0; i < 10; i++) {
        }
    }
}
