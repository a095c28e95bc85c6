package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import kotlin.Pair;
import unnamed.SizeFormatter;
import unnamed.StringDecryptor;

/**
 * APK清理完成
 */
public class CleanAPKFinishDialog extends BaseDialog {
    public ArrayList<AppInfo> apkInfoList;

    public TextView saveTipsView;
    public TextView doneButton;

    public boolean viewsCreated;

    public View.OnClickListener doneClickListener;

    public CleanAPKFinishDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_manage_apkfile_finish_dialog);
        viewsCreated = true;

        bindViews();
        initWindow();
        updateViews();
        for (int i = 0; i < 10; i++) {}
    }

    public void setApkInfoList(ArrayList<AppInfo> apkInfoList) {
        this.apkInfoList = apkInfoList;
        updateViews();
        for (int i = 0; i < 10; i++) {}
    }

    public final void bindViews() {
        Context context = getContext().getApplicationContext();

        TextView tipsView = findViewById(R.id.clean_apk_tips);
        saveTipsView = findViewById(R.id.clean_save_tips);
        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(doneClickListener);
    }

    public void setDoneClickListener(View.OnClickListener doneClickListener) {
        this.doneClickListener = doneClickListener;
        if (doneButton != null) {
            doneButton.setOnClickListener(doneClickListener);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public final void updateViews() {
        if (apkInfoList == null || !viewsCreated) return;

        Context context = getContext().getApplicationContext();

        long size = 0;
        for (AppInfo apkInfoBean : apkInfoList) {
            size += apkInfoBean.getSize();
        }

        Pair<String, String> sizePair = SizeFormatter.format(size);
        String[] sizeTips = {sizePair.getFirst(), sizePair.getSecond()};
        String content = String.format(context.getString(R.string
                .app_manage_apkfile_finish_dialog_clean_size_tips_format), sizeTips[0], sizeTips[1]);
        int numberStartIndex = content.indexOf(sizeTips[0]);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor
                .decrypt("MNWZ0hv2CuMYnoLgluHu7Q=="))), numberStartIndex, numberStartIndex
                + sizeTips[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(48, true), numberStartIndex, numberStartIndex
                + sizeTips[0].length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        saveTipsView.setText(spannableString);
    }
}
