package com.xm.ark.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The SDK's activity base: a loading dialog and a destroyed flag. */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every create, since only onDestroy sets it.
        destroyed = false;
    }

    public boolean isDestory() {
        return destroyed;
    }

    public void showDialog() {
        // After onDestroy no dialog is shown, because showing one then would outlive the window.
        if (destroyed) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Created once and reused; back does not dismiss it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideDialog() {
        // Does nothing when no dialog exists or it is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so late showDialog() calls are refused, and the dialog is
        // dismissed before the window goes.
        destroyed = true;
        hideDialog();
        super.onDestroy();
    }
}
