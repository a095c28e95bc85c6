package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import unnamed.BoostManager;
import unnamed.SizeFormatter;

/**
 * The boost page (the 4x1 widget, the notification and the home grid's route open it): lists the
 * running apps that BoostManager's scan reports, kills the checked ones and shows what was freed.
 */
@Route(path = "/boost/BoostActivity")
public class NewQuickenActivity extends AppCompatActivity {
    private final ArrayList<BoostAppInfo> apps = new ArrayList<>();
    private ArrayAdapter<String> rows;
    private ListView list;
    private TextView status;
    private long freed;
    private Handler boostHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_quicken);
        status = findViewById(R.id.tv_boost_status);
        list = findViewById(R.id.lv_boost_apps);
        rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        list.setAdapter(rows);

        final BoostManager boost = BoostManager.getInstance(this);
        boostHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onBoostMessage(msg);
            }
        };
        boost.addHandler(boostHandler);
        findViewById(R.id.btn_boost).setOnClickListener(v -> {
            ArrayList<BoostAppInfo> chosen = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                if (list.isItemChecked(i)) {
                    chosen.add(apps.get(i));
                }
            }
            boost.startKillingApps(chosen, false);
        });
        boost.startBoostAsync(false);
    }

    @Override
    protected void onDestroy() {
        BoostManager.getInstance(this).removeHandler(boostHandler);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private void onBoostMessage(Message msg) {
        switch (msg.what) {
            case 30100:
                status.setText(R.string.boost_scanning);
                break;
            case 30101:
            case 30102:
                apps.clear();
                apps.addAll((ArrayList<BoostAppInfo>) msg.obj);
                rows.clear();
                for (int i = 0; i < apps.size(); i++) {
                    BoostAppInfo app = apps.get(i);
                    rows.add(app.getPackageName() + "  " + SizeFormatter.formatSize(app.getMemorySize(), true));
                    list.setItemChecked(i, app.isSelected());
                }
                status.setText(getString(R.string.boost_found, apps.size()));
                break;
            case 30200:
                freed = 0;
                break;
            case 30202:
                freed = (Long) msg.obj;
                break;
            case 30201:
                status.setText(getString(R.string.boost_freed, SizeFormatter.formatSize(freed, true)));
                break;
        }
    }
}
