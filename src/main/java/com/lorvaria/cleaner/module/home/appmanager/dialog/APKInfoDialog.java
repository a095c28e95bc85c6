package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.Date;

import unnamed.AppIconLoader;
import unnamed.AppInfo;

/**
 * 安装包信息与操作
 */
public class APKInfoDialog extends BaseDialog {
    public AppInfo apkInfo;

    public ImageView iconView;
    public TextView nameView;
    public TextView pathView;
    public TextView dateView;
    public TextView installButton;
    public TextView uninstallButton;
    public TextView cancelButton;

    public boolean viewsCreated;

    public View.OnClickListener installClickListener;
    public View.OnClickListener uninstallClickListener;
    public View.OnClickListener cancelClickListener;

    public APKInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_manage_apkinfo_dialog);
        viewsCreated = true;

        bindViews();
        initWindow();
        updateViews();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setApkInfo(AppInfo apkInfo) {
        this.apkInfo = apkInfo;
        updateViews();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void bindViews() {
        iconView = findViewById(R.id.app_icon);
        nameView = findViewById(R.id.app_name);
        pathView = findViewById(R.id.apk_path);
        dateView = findViewById(R.id.apk_date);
        installButton = findViewById(R.id.apk_install);
        installButton.setOnClickListener(installClickListener);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelClickListener);
        uninstallButton = findViewById(R.id.button_uninstall);
        uninstallButton.setOnClickListener(uninstallClickListener);
    }

    public void setInstallClickListener(View.OnClickListener listener) {
        installClickListener = listener;
        if (installButton != null) {
            installButton.setOnClickListener(listener);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setUninstallClickListener(View.OnClickListener uninstallClickListener) {
        this.uninstallClickListener = uninstallClickListener;
        if (uninstallButton != null) {
            uninstallButton.setOnClickListener(uninstallClickListener);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelClickListener);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void updateViews() {
        if (apkInfo == null || !viewsCreated) return;

        Context context = getContext();

        iconView.setImageDrawable(AppIconLoader.loadIcon(iconView.getContext(), apkInfo.getPackageName()));
        nameView.setText(apkInfo.getAppName());
        pathView.setText(String.format(context.getString(R.string
                .app_manage_apkfile_apkinfo_dialog_version_format), apkInfo
                .getPackageName()));
        Date date = new Date(apkInfo.getLastModified());
        dateView.setText(String.format(context.getString(R.string
                .app_manage_apkfile_apkinfo_dialog_date_format), date.toLocaleString()));
    }
}
