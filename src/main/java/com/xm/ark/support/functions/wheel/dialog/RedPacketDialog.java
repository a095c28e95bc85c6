package com.xm.ark.support.functions.wheel.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;
import com.xm.ark.utils.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.StringDecryptor;

public class RedPacketDialog extends CustomDialog implements View.OnClickListener {

    public static final String DEFAULT_AD_ID = StringDecryptor.decrypt("");
    public int rewardAmount;
    public SceneAdRequest adRequest;
    public boolean adRequested;

    public View closeButton;
    public Timer countdownTimer;
    /**
     * 关闭倒计时
     */
    public int countdown = 3;

    public RedPacketDialog(Context context) {
        super(context, R.style.SceneDialogFullScreen, -1);
        setCancelable(false);
        this.adRequest = new SceneAdRequest(DEFAULT_AD_ID);
    }

    private void animateCloseButton() {
        AlphaAnimation anim = new AlphaAnimation(0.3f, 1.0f);
        anim.setDuration(300);
        closeButton.setAnimation(anim);
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * 加载并展示广告
     */
    public final void loadRewardAd() {
        final AdWorker adWorker = new AdWorker(this.activity, this.adRequest);
        adWorker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (isDestroy()) {
                    return;
                }
                adWorker.showDefault(activity);
                adRequested = false;
            }

            @Override
            public void onAdFailed(String s) {
                adRequested = false;
                ToastUtils.makeText(getContext(), StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
            }

            @Override
            public void onRewardFinish() {
                requestOpenReward();
            }

            @Override
            public void onStimulateSuccess() {

            }
        });
        adWorker.reload();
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
        int id = v.getId();
        if (id == R.id.lottie_view) {
            if (!adRequested) {
                adRequested = true;
                loadRewardAd();
            }
        } else if (id == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_wheel_redpacket_dialog_layout, null);
        setContentView(contentView);
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.lottie_view);
        lottieView.setImageAssetsFolder(StringDecryptor.decrypt(""));
        lottieView.setAnimation(StringDecryptor.decrypt(""));
        lottieView.playAnimation();
        lottieView.setOnClickListener(this);
        TextView moneyTV = (TextView) findViewById(R.id.reward_money);
        moneyTV.setText(rewardAmount + "");
        try {
            Typeface font = Typeface.createFromAsset(getContext().getAssets(), StringDecryptor.decrypt(""));
            moneyTV.setTypeface(font);
        } catch (Exception e) {
        }
        setFullScreenWindow();
        StatusBarUtil.translateDialog(getWindow());
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                if (countdown <= 0) {
                    showCloseButton();
                    countdownTimer.cancel();
                }
            }
        }, 1000, 1000);
        requestCountdownConfig();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showCloseButton() {
        closeButton.post(() -> animateCloseButton());
    }

    public final void requestCountdownConfig() {
        WheelController.getIns(getContext()).requestCountdownTimeConfig(new ICommonRequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject res) {
                try {
                    if (res.has(StringDecryptor.decrypt(""))) {
                        int newCountdown = res.getInt(StringDecryptor.decrypt(""));
                        int delta = 3 - countdown;
                        countdown = newCountdown - delta;
                        if (countdown < 1) {
                            countdown = 0;
                            showCloseButton();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public void requestOpenReward() {
        WheelController.getIns(getContext()).requestWheelRedPacketReward(new ICommonRequestListener<WheelGetRedPacketReward>() {
            @Override
            public void onSuccess(WheelGetRedPacketReward response) {
                getContentView().setVisibility(View.GONE);
                RedpacketResultDialog resultDialog = new RedpacketResultDialog(activity);
                resultDialog.setOnDismissListener(dialog -> dismiss());
                resultDialog.show(response.getAwardCoin() + "");
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void show(int rewardAmount, SceneAdRequest adRequest) {
        this.rewardAmount = rewardAmount;
        if (adRequest != null) {
            this.adRequest = adRequest;
        }
        super.show();
    }
}
