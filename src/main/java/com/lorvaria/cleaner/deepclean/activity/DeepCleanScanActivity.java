package com.lorvaria.cleaner.deepclean.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.deepclean.viewmodel.DeepCleanViewModel;
import com.quavafen.base_clean.newclean.bean.OneLevelGarbageInfo;
import com.quavafen.base_clean.newclean.utils.GarbageScanner;
import com.quavafen.base_clean.newclean.utils.QueryFileUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.JunkItem;
import unnamed.SizeFormatter;

/** The deep-clean scan page: GarbageScanner's grouped results when the scan ends, and the view model's junk items for their total. */
public class DeepCleanScanActivity extends AppCompatActivity {
    private GarbageScanner scanner;

    /**
     * NEW_TASK only outside an Activity, where startActivity would otherwise throw.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeepCleanScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean_scan);
        TextView total = findViewById(R.id.tv_deep_total);
        ListView groups = findViewById(R.id.lv_deep_groups);
        ListView items = findViewById(R.id.lv_deep_items);
        DeepCleanViewModel model = new ViewModelProvider(this).get(DeepCleanViewModel.class);
        // Tied to this activity's lifecycle; each emission rebuilds the rows from the full list.
        model.getRvJunkScanData().observe(this, junkItems -> {
            List<String> rows = new ArrayList<>();
            for (JunkItem item : junkItems) {
                rows.add(item.getTitle() + "  " + item.getJunkCount().getFirst() + " " + item.getJunkCount().getSecond());
            }
            items.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        });
        scanner = new GarbageScanner(this, new QueryFileUtil.ScanCallback() {
            @Override
            public void onGarbageSizeFound(long size) {
            }

            @Override
            public void onFileCountFound(int count) {
            }

            @Override
            public void onScanFinished() {
                // Copied before leaving the callback, so the UI thread reads a snapshot, not the
                // scanner's live list.
                List<OneLevelGarbageInfo> found = new ArrayList<>(scanner.resultList);
                // Views are touched only here, as the callback's thread is not assumed to be the
                // main one.
                runOnUiThread(() -> {
                    long sum = 0;
                    List<String> rows = new ArrayList<>();
                    for (OneLevelGarbageInfo group : found) {
                        // Long sum: groups of 1,500,000,000 and 1,000,000,000 bytes give
                        // 2,500,000,000, past int range.
                        sum += group.getTotalSize();
                        rows.add(group.getAppGarbageName() + "  " + SizeFormatter.formatSize(group.getTotalSize(), true));
                    }
                    total.setText(SizeFormatter.formatSize(sum, true));
                    groups.setAdapter(new ArrayAdapter<>(DeepCleanScanActivity.this, android.R.layout.simple_list_item_1, rows));
                    // Runs after the total is shown; an empty scan passes 0.
                    model.getRvData(sum);
                });
            }
        });
        // Started last, once the observer and callback are in place.
        scanner.startScan(0);
    }
}
