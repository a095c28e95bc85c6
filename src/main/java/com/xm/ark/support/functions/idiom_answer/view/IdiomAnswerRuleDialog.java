package com.xm.ark.support.functions.idiom_answer.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;

import unnamed.StringDecryptor;

/**
 * The idiom quiz's rules; a tap closes it.
 */
public class IdiomAnswerRuleDialog extends CustomDialog {

    public IdiomAnswerRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView ruleView = new TextView(getContext());
        // 20dp in pixels. At density 3, that is 60 px on each side.
        int pad = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        ruleView.setPadding(pad, pad, pad, pad);
        ruleView.setBackgroundColor(Color.WHITE);
        ruleView.setTextColor(0xFF333333);
        ruleView.setText(StringDecryptor.decrypt(""));
        ruleView.setOnClickListener(v -> dismiss());
        setContentView(ruleView);
    }
}
