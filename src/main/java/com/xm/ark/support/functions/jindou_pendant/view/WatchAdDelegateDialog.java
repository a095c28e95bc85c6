package com.xm.ark.support.functions.jindou_pendant.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.math.BigDecimal;

import unnamed.StringDecryptor;

/**
 * 观看广告等待页
 */
public class WatchAdDelegateDialog extends CustomDialog {

    public View lightView;
    public TextView userCoinView;
    public TextView tipsView;
    public VideoAdTransitionBean transitionBean;

    public WatchAdDelegateDialog(@NonNull Context context) {
        super(context, R.layout.scenesdk_watch_ad_delegae_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static TextView getUserCoinView(WatchAdDelegateDialog dialog) {
        TextView view = dialog.userCoinView;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        lightView = findViewById(R.id.fo_light);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        lightView.setAnimation(rotateAnimation);
        rotateAnimation.start();
        userCoinView = findViewById(R.id.user_coin_info);
        tipsView = findViewById(R.id.watch_tips);

        TextView rewardCoinTip = findViewById(R.id.reward_coin_tip);
        rewardCoinTip.setText(String.format(StringDecryptor.decrypt(""), transitionBean.getCoin()));
        loadUserInfo();

        if (!TextUtils.isEmpty(transitionBean.getTips())){
            tipsView.setText(transitionBean.getTips());
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void setFullScreen(){
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public final void loadUserInfo(){
        IUserService userService= ModuleService.getService(IUserService.class);
        userService.getUserInfoFromNet(new ICommonRequestListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (null != userInfoBean && null != getUserCoinView(WatchAdDelegateDialog.this)) {
                    CoinBean userCoin = userInfoBean.getUserCoin();
                    int coin = null == userCoin ? 0 : userCoin.getCoin();
                    BigDecimal balance = userInfoBean.getBalance();
                    getUserCoinView(WatchAdDelegateDialog.this).setText(String.format(StringDecryptor.decrypt(""), coin, balance));
                    getUserCoinView(WatchAdDelegateDialog.this).setVisibility(View.VISIBLE);
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(String s) {
                if (null != getUserCoinView(WatchAdDelegateDialog.this)) {
                    getUserCoinView(WatchAdDelegateDialog.this).setVisibility(View.INVISIBLE);
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
    }

    public void show(VideoAdTransitionBean bean){
        if (bean == null){
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        transitionBean = bean;
        super.show();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lightView != null){
            lightView.clearAnimation();
        }
        for (int i = 0; i < 10; i++) {}
    }
}
