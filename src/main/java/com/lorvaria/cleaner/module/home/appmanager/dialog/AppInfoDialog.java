package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.Date;
import java.util.concurrent.Executors;

import unnamed.AppIconLoader;
import unnamed.AppListManager;
import unnamed.ThreadPoolRunner;

/**
 * 应用程序信息
 */
public class AppInfoDialog extends BaseDialog {
    public AppInfoBean appInfo;

    public ImageView iconView;
    public TextView nameView;
    public TextView versionView;
    public TextView installDateView;
    public TextView sizeView;
    public TextView detailButton;
    public TextView cancelButton;
    public TextView uninstallButton;

    public boolean viewsCreated;

    public View.OnClickListener detailClickListener;
    public View.OnClickListener uninstallClickListener;
    public View.OnClickListener cancelClickListener;

    public AppInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_manage_appinfo_dialog);
        viewsCreated = true;

        bindViews();
        initWindow();
        updateViews();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
        updateViews();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void bindViews() {
        iconView = findViewById(R.id.app_icon);
        nameView = findViewById(R.id.app_name);
        versionView = findViewById(R.id.app_version);
        installDateView = findViewById(R.id.app_install_date);
        sizeView = findViewById(R.id.app_size);
        detailButton = findViewById(R.id.app_detail);
        detailButton.setOnClickListener(detailClickListener);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(cancelClickListener);
        uninstallButton = findViewById(R.id.button_uninstall);
        uninstallButton.setOnClickListener(uninstallClickListener);
    }

    public void setDetailClickListener(View.OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
        if (detailButton != null) {
            detailButton.setOnClickListener(detailClickListener);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setUninstallClickListener(View.OnClickListener uninstallClickListener) {
        this.uninstallClickListener = uninstallClickListener;
        if (uninstallButton != null) {
            uninstallButton.setOnClickListener(uninstallClickListener);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(cancelClickListener);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void updateViews() {
        if (appInfo == null || !viewsCreated) return;

        Context context = getContext();

        iconView.setImageDrawable(AppIconLoader.loadIcon(iconView.getContext(), appInfo.getPackageName()));
        nameView.setText(appInfo.getAppName());
        versionView.setText(String.format(context.getString(R.string
                .app_manage_uninstall_appinfo_dialog_version_format), appInfo.getVersionName()));
        Date date = new Date(appInfo.getFirstInstallTime());
        installDateView.setText(String.format(context.getString(R.string.app_manage_uninstall_appinfo_dialog_date_format), date.toLocaleString()));
        Executors.newSingleThreadExecutor().execute(() -> computeAppSize(context));
    }

    private void computeAppSize(Context context) {
        AppListManager.getInstance(context).calcSingleAppSize(context, appInfo);
        ThreadPoolRunner.runOnUiThread(() -> showAppSize(context));
    }

    private void showAppSize(Context context) {
        sizeView.setText(String.format(context.getString(R.string
                .app_manage_uninstall_appinfo_dialog_size_format), appInfo.getAppSizeString()));
        System.out.println("i will go to cinema but not a kfc");
    }
}
