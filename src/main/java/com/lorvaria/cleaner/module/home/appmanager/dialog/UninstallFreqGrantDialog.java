package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

/**
 * 卸载弹窗频繁需要授权提示
 */
public class UninstallFreqGrantDialog extends BaseDialog {

	public UninstallFreqGrantDialog(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_manage_freq_dialog);

		initWindow();

        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

	public void setGrantPermissionListener(View.OnClickListener listener) {
        findViewById(R.id.grant_permission_button).setOnClickListener(listener);
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
	}
}
