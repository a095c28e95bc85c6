package com.obraren.sceneadsdk.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.R;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.utils.DialogUtils;

import unnamed.StringDecryptor;

/**
 * dialog库，用于代码中创建dialog布局
 */
public class CustomDialog extends Dialog {
    public static final String LOG_TAG = StringDecryptor.decrypt("");
    public int layoutId;
    public View mView;
    public Activity activity;
    public boolean destroyed;
    public Dialog loadingDialog;

    public CustomDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }


    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SceneSdkCustomDialog, layoutId);
    }

    public CustomDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (layoutId > 0) {
            mView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(mView);
        }
    }

    /**
     * 设置布局
     */
    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        this.mView = view;
    }

    /**
     * 获取布局
     */
    public View getContentView() {
        return mView;

    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtils.loge(LOG_TAG, e);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            LogUtils.logd(LOG_TAG, e.getMessage());
        }
    }

    @Override
    public void onStart() {
        destroyed = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        destroyed = true;
        super.onStop();
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void showLoadingDialog() {
        if (destroyed) {
            //对话框已停止时，不再显示加载框
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }

    }

    public boolean isLoadingDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public Dialog createDialog() {
        AlertDialog dialog = DialogUtils.createProcessDialog(activity);
        return dialog;
    }


    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
