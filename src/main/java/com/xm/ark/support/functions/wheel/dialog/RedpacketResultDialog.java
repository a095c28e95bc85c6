package com.xm.ark.support.functions.wheel.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.R;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.StringDecryptor;

public class RedpacketResultDialog extends CustomDialog implements View.OnClickListener {

    public String awardCoin;
    public TextView rewardText;
    public TextView exchangeText;
    public TextView remainMoneyText;

    public RedpacketResultDialog(Context context) {
        super(context, R.style.SceneDialogFullScreen, R.layout.scenesdk_wheel_redpacket_result_dialog_layout);
        setCancelable(false);
    }

    public final void setFullScreenWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.continue_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardText = (TextView) findViewById(R.id.reward_tv);
        exchangeText = (TextView) findViewById(R.id.tv_exchange);
        try {
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), StringDecryptor.decrypt(""));
            rewardText.setTypeface(font);
        } catch (Exception e) {
        }
        setFullScreenWindow();
        StatusBarUtil.translateDialog(getWindow());
        remainMoneyText = findViewById(R.id.remain_money_tv);
        findViewById(R.id.continue_btn).setOnClickListener(this);
    }

    public void show(String awardCoin) {
        this.awardCoin = awardCoin;
        super.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        rewardText.setText(awardCoin);
        int awardCoinInt = Integer.valueOf(awardCoin);
        if (awardCoinInt >= 100) {
            exchangeText.setText(String.format(StringDecryptor.decrypt(""), awardCoinInt * 1.0f / 10000f));
        } else {
            exchangeText.setText(StringDecryptor.decrypt(""));
        }
        ModuleService.getService(IUserService.class).getUserInfoFromNet(new ICommonRequestListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean res) {
                remainMoneyText.setText(String.format(StringDecryptor.decrypt(""), res.getUserCoin().getCoin()));
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
