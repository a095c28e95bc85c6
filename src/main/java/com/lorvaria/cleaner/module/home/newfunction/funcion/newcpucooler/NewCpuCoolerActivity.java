package com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.cleaner.R;

import java.util.Locale;

import unnamed.BoostManager;
import unnamed.CleanerViewHolder;

/**
 * The CPU-cooler page (the notification, the debug menu and the home grid's route open it): shows
 * BoostManager's CPU usage; cooling down marks the check time, so the next reading within two
 * minutes comes back lowered.
 */
@Route(path = "/boost/CPUCoolerActivity")
public class NewCpuCoolerActivity extends AppCompatActivity {
    private Handler boostHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CleanerViewHolder views = new CleanerViewHolder();
        setContentView(views.inflate(getLayoutInflater(), R.layout.activity_cpu_cooler));

        final BoostManager boost = BoostManager.getInstance(this);
        boostHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 30300) {
                    views.getCpuStatusDesc().setText(R.string.cpu_cooler_measuring);
                } else if (msg.what == 30301) {
                    views.getCpuTemp().setText(String.format(Locale.US, "%.1f%%", (Double) msg.obj));
                    views.getCpuStatusDesc().setText(R.string.cpu_cooler_usage);
                }
            }
        };
        boost.addHandler(boostHandler);
        views.getCooldownButton().setOnClickListener(v -> {
            boost.updateLastCheckTime();
            boost.refreshCpuUsageAsync();
        });
        boost.refreshCpuUsageAsync();
    }

    @Override
    protected void onDestroy() {
        BoostManager.getInstance(this).removeHandler(boostHandler);
        super.onDestroy();
    }
}
