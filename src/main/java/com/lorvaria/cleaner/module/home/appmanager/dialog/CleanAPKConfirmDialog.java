package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import kotlin.Pair;
import unnamed.AppInfo;
import unnamed.SizeFormatter;

/**
 * Asks before the chosen APK files are deleted: how many and how much space, clean or keep.
 */
public class CleanAPKConfirmDialog extends BaseDialog {
    public ArrayList<AppInfo> apkInfoList;

    public TextView tipsView;
    public TextView cleanButton;
    public TextView keepButton;

    public View.OnClickListener cleanClickListener;
    public View.OnClickListener keepClickListener;

    public CleanAPKConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_apkfile_confirm_dialog);
        tipsView = findViewById(R.id.clean_apk_tips);
        cleanButton = findViewById(R.id.button_clean);
        keepButton = findViewById(R.id.button_keep);
        // Listeners set before show are applied here, once the buttons exist; later ones go
        // straight to the buttons.
        cleanButton.setOnClickListener(cleanClickListener);
        keepButton.setOnClickListener(keepClickListener);
        initWindow();
        // A list set before onCreate is shown now, since updateViews skipped it while tipsView was
        // null.
        updateViews();
    }

    public void setApkInfoList(ArrayList<AppInfo> apkInfoList) {
        this.apkInfoList = apkInfoList;
        updateViews();
    }

    public void setCleanClickListener(View.OnClickListener listener) {
        cleanClickListener = listener;
        if (cleanButton != null) {
            cleanButton.setOnClickListener(listener);
        }
    }

    public void setKeepClickListener(View.OnClickListener listener) {
        keepClickListener = listener;
        if (keepButton != null) {
            keepButton.setOnClickListener(listener);
        }
    }

    public final void updateViews() {
        // No-op until both the list and the views exist; whichever arrives second fills the tip.
        if (apkInfoList == null || tipsView == null) return;
        long size = 0;
        for (AppInfo apkInfo : apkInfoList) {
            // Kept as long: 3 files of 1,000,000,000 bytes give 3,000,000,000, past int range.
            size += apkInfo.getSize();
        }
        // The pair's two parts fill the format after the file count.
        Pair<String, String> sizeTips = SizeFormatter.format(size);
        tipsView.setText(getContext().getString(R.string.app_manage_apkfile_confirm_dialog_tips_format,
                apkInfoList.size(), sizeTips.getFirst(), sizeTips.getSecond()));
    }
}
