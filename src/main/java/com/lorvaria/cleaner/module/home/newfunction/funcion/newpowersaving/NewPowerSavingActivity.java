package com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.battery.adapter.BatteryOptimizationAdapter;
import com.lorvaria.cleaner.module.home.index.data.BatteryOptimizationBean;

import java.util.ArrayList;

import unnamed.AppListManager;
import unnamed.PrefsStore;

/**
 * The power-saving page (the 4x1 widget, the notification and the debug menu open it): the
 * installed user apps as the apps to stop; BatteryOptimizationAdapter animates each row out and
 * its callback after the last marks the saving done.
 */
public class NewPowerSavingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_power_saving);
        final TextView status = findViewById(R.id.tv_power_saving_status);

        PackageManager pm = getPackageManager();
        ArrayList<BatteryOptimizationBean> apps = new ArrayList<>();
        for (PackageInfo app : AppListManager.getInstance(this).getUserInstalledPackages()) {
            // This app is left out of its own stop list.
            if (!app.packageName.equals(getPackageName())) {
                // The package name goes in as the subtitle, and every row shares one placeholder
                // icon.
                apps.add(new BatteryOptimizationBean(R.drawable.placeholder_icon,
                        String.valueOf(pm.getApplicationLabel(app.applicationInfo)), app.packageName));
            }
        }
        BatteryOptimizationAdapter adapter = new BatteryOptimizationAdapter(apps);
        // This runs after the last row is animated out. It shows the done text and stores the time
        // under KEY_LAST_POWER_SAVING_TIME.
        adapter.setCallback(() -> {
            status.setText(R.string.power_saving_done);
            PrefsStore.putLong(PrefsStore.KEY_LAST_POWER_SAVING_TIME, System.currentTimeMillis());
        });
        // The count is of the rows shown, with this app already excluded. With no other user apps
        // it reads zero.
        status.setText(getString(R.string.power_saving_stopping, apps.size()));
        RecyclerView list = findViewById(R.id.rv_power_saving);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
