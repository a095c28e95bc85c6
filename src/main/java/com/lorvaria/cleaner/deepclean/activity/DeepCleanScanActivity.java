package com.lorvaria.cleaner.deepclean.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The deep-clean scan page; its content is not in this program. */
public class DeepCleanScanActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DeepCleanScanActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
