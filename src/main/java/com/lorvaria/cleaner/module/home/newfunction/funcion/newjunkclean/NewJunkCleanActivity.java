package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;
import com.quavafen.base_clean.core.CleanEngine;
import com.quavafen.base_clean.data.JunkBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.SizeFormatter;

/** The junk-clean page (home's one-key clean, the widgets): CleanEngine's scan size and list, and its clean. */
public class NewJunkCleanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_junk_clean);
        TextView size = findViewById(R.id.tv_junk_size);
        ListView list = findViewById(R.id.lv_junk);
        Button clean = findViewById(R.id.btn_clean);
        TextView result = findViewById(R.id.tv_clean_result);
        // All view updates go through runOnUiThread, so it does not matter which thread the
        // callback runs on.
        CleanEngine.INSTANCE.scanJunkSize(this, (found, canClean) -> {
            runOnUiThread(() -> {
                size.setText(SizeFormatter.formatSize(found, true));
                List<String> rows = new ArrayList<>();
                // Rows are read from the engine's list after the scan, each as the name and its
                // formatted size.
                for (JunkBean junk : CleanEngine.INSTANCE.copyJunkList()) {
                    rows.add(junk.getName() + "  " + SizeFormatter.formatSize(junk.getSize(), true));
                }
                list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                // Cleaning is allowed only after a scan has reported.
                clean.setEnabled(true);
            });
            return Unit.INSTANCE;
        }, null, false);
        clean.setOnClickListener(v -> {
            // The button is disabled on click and never enabled again here, so only one clean runs
            // per page.
            clean.setEnabled(false);
            CleanEngine.INSTANCE.cleanJunk(ok -> {
                // When ok is false, the failure text is shown instead.
                runOnUiThread(() -> result.setText(ok ? R.string.junk_clean_done : R.string.junk_clean_failed));
                return Unit.INSTANCE;
            });
        });
    }
}
