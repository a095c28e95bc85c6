package com.lorvaria.cleaner.module.home.appmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.ArrayList;

import unnamed.AppListManager;

/** Asks the system to uninstall each app AppListManager selected, one after the other, then lets it take stock. */
public class UninstallListenerProxyActivity extends Activity {
    private int next;

    @Override
    protected void onResume() {
        super.onResume();
        AppListManager manager = AppListManager.getInstance(this);
        ArrayList<AppInfoBean> apps = AppListManager.getSelectedApps(manager);
        // Each resume, including the return from the system uninstall screen, asks for the next
        // app; a null or used-up list ends the run.
        if (apps != null && next < apps.size()) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + apps.get(next++).getPackageName())));
        } else {
            // Reached whether each app was uninstalled or its prompt cancelled.
            manager.scheduleRemoval();
            finish();
        }
    }
}
