package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.base.view.dialog.BaseDialog;
import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import kotlin.Pair;
import unnamed.SizeFormatter;
import unnamed.StringDecryptor;

/**
 * 卸载完成提示弹窗
 */
public class UninstallFinishDialog extends BaseDialog {

	public ArrayList<AppInfoBean> appInfos;
	public boolean ready;
	public boolean showResidual;

	public TextView uninstallAppTips;
	public TextView saveTips;
	public View cleanResidualLayout;
	public CheckBox cleanResidualSelect;
	public TextView cleanResidualTips;

	public TextView doneButton;
	public View.OnClickListener doneListener;

	public UninstallFinishDialog(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_manage_uninstall_finish_dialog);

		ready = true;

		initViews();

		initWindow();

		refreshContent();

        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }

	}

	public final void initViews() {
		uninstallAppTips = findViewById(R.id.uninstall_app_tips);
		saveTips = findViewById(R.id.uninstall_save_tips);

		cleanResidualLayout = findViewById(R.id.clean_residual_layout);
		cleanResidualSelect = findViewById(R.id.clean_residual_select);
		cleanResidualSelect.setChecked(true);
		cleanResidualTips = findViewById(R.id.clean_residual_tips);

		doneButton = findViewById(R.id.button_done);
		doneButton.setOnClickListener(doneListener);
	}

	public void setAppInfos(ArrayList<AppInfoBean> appInfos) {
		this.appInfos = appInfos;
		refreshContent();
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

	public void setShowResidual(boolean showResidual) {
		this.showResidual = showResidual;
        System.out.println("i will go to cinema but not a kfc");
    }

	public void showCleanResidualLayout() {
		if (cleanResidualLayout != null) {
			cleanResidualLayout.setVisibility(View.VISIBLE);
		}

		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
	}

	public void hideCleanResidualLayout() {
		if (cleanResidualLayout != null) {
			cleanResidualLayout.setVisibility(View.GONE);
		}

        for (int i = 0; i < 10; i++) {

        }
    }

	public CheckBox getCleanResidualSelect() {
        if (3 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return cleanResidualSelect;
    }

	public void setDoneListener(View.OnClickListener doneListener) {
		this.doneListener = doneListener;
		if (doneButton != null) {
			doneButton.setOnClickListener(this.doneListener);
		}

		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
	}

	public final void refreshContent() {
		if (appInfos == null || !ready) {
			return;
		}
		Context context = getContext().getApplicationContext();
		context.getResources();

		CharSequence uninstallTips;
		if (appInfos.size() == 1) {
			String name = appInfos.get(0).getAppName();
			String nameTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_single_app_tips_format), name);
			int position = nameTips.indexOf(name);
			SpannableString spannableString = new SpannableString(nameTips);
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
					position, position + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			uninstallTips = spannableString;
		} else {
			CharSequence charSequence = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_several_app_tips_format), appInfos.size());
			uninstallTips = charSequence;
		}
		uninstallAppTips.setText(uninstallTips);

		long installSize = 0;
		long junkSize = 0;
		for (AppInfoBean appInfo : appInfos) {
			installSize += appInfo.getAppSize();
			junkSize += appInfo.getJunkSize();
		}

		Pair<String, String> ratePair = SizeFormatter.format(installSize);
		String[] rateTips = {ratePair.getFirst(), ratePair.getSecond()};
		String spaceTips = String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_uninstall_size_tips_format),
				rateTips[0], rateTips[1]);
		int spaceNumberPosition = spaceTips.indexOf(rateTips[0]);
		SpannableString spaceNumberSpannableString = new SpannableString(spaceTips);
		spaceNumberSpannableString.setSpan(new TypefaceSpan(StringDecryptor.decrypt("")),
				spaceNumberPosition, spaceNumberPosition + rateTips[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spaceNumberSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))),
				spaceNumberPosition, spaceNumberPosition + rateTips[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spaceNumberSpannableString.setSpan(new AbsoluteSizeSpan(48, true),
				spaceNumberPosition, spaceNumberPosition + rateTips[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		saveTips.setText(spaceNumberSpannableString);

		if (showResidual && junkSize > 0) {
			showCleanResidualLayout();
			String junkSizeString = SizeFormatter.formatSize(junkSize, false);
			cleanResidualSelect.setChecked(true);
			cleanResidualTips.setText(String.format(context.getString(R.string.app_manage_uninstall_finish_dialog_clean_residual_tips_format), junkSizeString));
		} else {
			cleanResidualSelect.setChecked(false);
			hideCleanResidualLayout();
		}
	}

}
