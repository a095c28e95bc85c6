package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.dialog.AppInfoDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.UninstallFinishDialog;

import java.util.ArrayList;

import unnamed.ApkFilesFragment;
import unnamed.AppIconLoader;
import unnamed.AppInfo;
import unnamed.AppInstallMonitor;
import unnamed.AppListManager;
import unnamed.SizeFormatter;

/**
 * The app manager page: the installed apps that AppListManager lists with their sizes (a tap shows
 * AppInfoDialog, whose uninstall runs through AppListManager), and the .apk files that
 * AppInstallMonitor finds and deletes, shown in ApkFilesFragment.
 */
public class AppManageActivity extends AppCompatActivity {
    private final ApkFilesFragment apkFiles = new ApkFilesFragment();
    private AppListManager appListManager;
    private AppInstallMonitor apkMonitor;
    private TextView appsState;
    private ListView appsList;
    private ArrayList<AppInfoBean> apps = new ArrayList<>();
    private ArrayList<AppInfo> apks = new ArrayList<>();
    private final Handler appsHandler = new Handler(Looper.getMainLooper(), this::onAppsMessage);
    private final Handler apksHandler = new Handler(Looper.getMainLooper(), this::onApksMessage);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manage_activity);
        appsState = findViewById(R.id.app_manage_state);
        appsList = findViewById(R.id.app_manage_list);
        appsList.setOnItemClickListener((parent, view, position, id) -> showAppInfo(apps.get(position)));
        ((ViewGroup) findViewById(R.id.app_manage_apk_files)).addView(apkFiles.createView(getLayoutInflater(), 0));
        apkFiles.getListView().setOnItemClickListener((parent, view, position, id) -> showApkInfo(apks.get(position)));
        apkFiles.getCleanButton().setOnClickListener(v -> apkFiles.showConfirmDialog(apks, this, clean -> {
            apkFiles.dismissConfirmDialog();
            apkMonitor.removeAppInfos(new ArrayList<>(apks));
        }, keep -> apkFiles.dismissConfirmDialog()));

        appListManager = AppListManager.getInstance(this);
        appListManager.addHandler(appsHandler);
        appListManager.reloadAppsAsync(false, true, true, false);
        apkMonitor = AppInstallMonitor.getInstance(this);
        apkMonitor.addHandler(apksHandler);
        apkMonitor.loadApps(false);
    }

    @Override
    protected void onDestroy() {
        appListManager.removeHandler(appsHandler);
        apkMonitor.removeHandler(apksHandler);
        apkFiles.onDestroyView();
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private boolean onAppsMessage(Message msg) {
        if (msg.what == 20100) {
            appsState.setText(R.string.app_manage_loading);
        } else if (msg.what == 20101) {
            showApps((ArrayList<AppInfoBean>) msg.obj);
        } else if (msg.what == 20601) {
            ArrayList<AppInfoBean> removed = (ArrayList<AppInfoBean>) msg.obj;
            apps.removeAll(removed);
            showApps(apps);
            UninstallFinishDialog dialog = new UninstallFinishDialog(this);
            dialog.setShowResidual(msg.arg1 == 1);
            dialog.setAppInfos(removed);
            dialog.setDoneListener(v -> {
                if (dialog.getCleanResidualSelect().isChecked()) {
                    appListManager.cleanJunk(removed);
                }
                dialog.dismiss();
            });
            dialog.show();
        }
        return true;
    }

    private void showApps(ArrayList<AppInfoBean> list) {
        apps = list;
        ArrayList<String> rows = new ArrayList<>();
        for (AppInfoBean app : list) {
            rows.add(app.getAppName() + "  " + app.getAppSizeString());
        }
        appsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        appsState.setText(getString(R.string.app_manage_count, list.size()));
    }

    private void showAppInfo(AppInfoBean app) {
        AppInfoDialog dialog = new AppInfoDialog(this);
        dialog.setAppInfo(app);
        dialog.setDetailClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName()))));
        dialog.setCancelClickListener(v -> dialog.dismiss());
        dialog.setUninstallClickListener(v -> {
            dialog.dismiss();
            ArrayList<AppInfoBean> chosen = new ArrayList<>();
            chosen.add(app);
            appListManager.uninstallApps(chosen, true);
        });
        dialog.show();
    }

    @SuppressWarnings("unchecked")
    private boolean onApksMessage(Message msg) {
        if (msg.what == 20400) {
            apkFiles.showLoading();
        } else if (msg.what == 20401) {
            showApks((ArrayList<AppInfo>) msg.obj);
        } else if (msg.what == 20410) {
            apkMonitor.loadApps(false);
        } else if (msg.what == 20501) {
            ArrayList<AppInfo> deleted = (ArrayList<AppInfo>) msg.obj;
            apks.removeAll(deleted);
            showApks(apks);
            apkFiles.showFinishDialog(deleted, this, v -> apkFiles.dismissFinishDialog());
        }
        return true;
    }

    private void showApks(ArrayList<AppInfo> list) {
        apks = list;
        apkFiles.hideLoading();
        ArrayList<String> rows = new ArrayList<>();
        for (AppInfo apk : list) {
            rows.add(apk.getAppName() + "  " + SizeFormatter.formatSize(apk.getSize(), false));
        }
        apkFiles.getListView().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        if (list.isEmpty()) {
            apkFiles.hideContent();
            apkFiles.showNoData();
        } else {
            apkFiles.hideNoData();
            apkFiles.showContent();
        }
    }

    private void showApkInfo(AppInfo apk) {
        apkFiles.showApkInfoDialog(apk, this, null, v -> apkFiles.dismissInfoDialog(), v -> {
            apkFiles.dismissInfoDialog();
            AppIconLoader.clearCache(this, apk.getPackageName());
        });
    }
}
