package com.lorvaria.cleaner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The result page of an auto task (type 1 auto clean, 2 auto boost); its content is not in this program. */
public class AutoFuncationResultActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";

    public static void starActivity(Context context, int type) {
        Intent intent = new Intent(context, AutoFuncationResultActivity.class).putExtra(EXTRA_TYPE, type);
        // From a service or receiver context, startActivity throws unless the intent asks for a
        // new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
