package com.xm.ark.support.functions.withdraw;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.account.CoinBean;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.events.WithdrawEvent;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.withdraw.controller.WithdrawController;
import com.xm.ark.support.functions.withdraw.data.WithdrawBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CoinUnitHelper;
import unnamed.AdSdkManager;
import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = StringDecryptor.decrypt("");
    private TextView mCanWithdrawTv;
    private TextView mTodayRewardTv;
    private TextView mTotalCoinTv;
    private View mWithDrawBtn;
    private static final int MIN_WITHDRAW = 10000;
    private int mRemainderCoin;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_activity_withdraw);
        initView();
        EventBusHelper.getInstance().register(this);
        //  获取用户信息
        getUserInfo();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsFirstInit) {
            if (AdSdkManager.hasUserIdentify() && !mIsLogin) {
                handleWithdraw();
            }
        }
        mIsFirstInit = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private void getUserInfo() {
        showDialog();
        ModuleService.getService(IUserService.class).getUserInfoFromNet(null);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private void initView() {
        CoinUnitHelper.applyTitleStyle((TextView) findViewById(R.id.withdraw_dialog_my_coin_title));
        findViewById(R.id.sceneadsdk_withdraw_dialog_close_btn).setOnClickListener(this);
        mWithDrawBtn = findViewById(R.id.sceneadasdk_withdraw_dialog_withdraw_btn);
        mWithDrawBtn.setOnClickListener(this);
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), StringDecryptor.decrypt(""));
        mTotalCoinTv = (TextView) findViewById(R.id.sceneadsdk_withdraw_total_coin_tv);
        mTotalCoinTv.setTypeface(typeface);
        mTodayRewardTv = (TextView) findViewById(R.id.sceneadsdk_withdraw_today_reward_tv);
        setTodayRewardText(0);
        mCanWithdrawTv = (TextView) findViewById(R.id.sceneadsdk_withdraw_dialog_can_withdraw_tv);
        mCanWithdrawTv.setTypeface(typeface);
        setCanWithdrawText(StringDecryptor.decrypt(""));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserEvent event) {
        if (event == null || isDestory()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        switch (event.getWhat()) {
            case 2:
                hideDialog();
                UserInfoBean data = (UserInfoBean) event.getData();
                if (data != null) {
                    CoinBean userCoin = data.getUserCoin();
                    if (userCoin != null) {
                        mRemainderCoin = userCoin.getCoin();
                        setTotalCoin(mRemainderCoin);
                        setTodayRewardText(userCoin.getTodayCoin());
                    }
                    setCanWithdrawText(String.valueOf(data.getBalance()));
                }
                break;
            case 3:
                hideDialog();
                break;
        }
        for (int i = 0; i < 10; i++) {}
    }


    private void setTotalCoin(int remainderCoin) {
        if (mTotalCoinTv != null) {
            mTotalCoinTv.setText(String.valueOf(remainderCoin));
        }
        if (mWithDrawBtn != null) {
            if (mRemainderCoin >= MIN_WITHDRAW) {
                mWithDrawBtn.setBackgroundResource(R.drawable.sceneadsdk_winning_dialog_double_reward_btn_bg);
            } else {
                mWithDrawBtn.setBackgroundResource(R.drawable.sceneadsdk_withdraw_dialog_disable);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private void setTodayRewardText(int todayReward) {
        if (mTodayRewardTv != null) {
            String todayRewardText = CoinUnitHelper.formatRewardText(
                    getApplicationContext().getResources().getString(R.string.sceneadsdk_withdraw_total_reward_text));
            mTodayRewardTv.setText(String.format(todayRewardText, todayReward));
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setCanWithdrawText(String withdrawText) {
        if (mCanWithdrawTv != null) {
            String tipText = String.format(getApplicationContext().getResources().getString(R.string.sceneadsdk_withdraw_dialog_can_withdraw_text), withdrawText);
            SpannableString spannableString = new SpannableString(tipText);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(24, true);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCanWithdrawTv.setText(spannableString);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sceneadsdk_withdraw_dialog_close_btn) {
            finish();
        } else if (id == R.id.sceneadasdk_withdraw_dialog_withdraw_btn) {
            handleWithdraw();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        System.out.println("i will go to cinema but not a kfc");
    }
    private boolean mIsFirstInit = true;
    // 处理提现
    private void handleWithdraw() {
        mIsLogin = AdSdkManager.hasUserIdentify();
        if (mIsLogin) {
            if (mRemainderCoin >= MIN_WITHDRAW) {
                doWithdraw();
            } else {
                ToastUtils.makeText(this, String.format(StringDecryptor.decrypt(""), CoinUnitHelper.getCoinUnit(), MIN_WITHDRAW),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            AdSdkManager.gotoLogin();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private boolean mIsLogin = true;
    private void doWithdraw() {
        showDialog();
        // 调用提现接口
        WithdrawController.getIns(this).withdraw();
        System.out.println("i will go to cinema but not a kfc");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(WithdrawEvent event) {
        if (event != null && !isDestory()) {
            int what = event.getWhat();
            WithdrawBean data = (WithdrawBean) event.getData();
            switch (what) {
                case 2:
                    hideDialog();
                    if (data != null) {
                        mRemainderCoin = data.getRemainderCoin();
                        setTotalCoin(mRemainderCoin);
                        setCanWithdrawText(String.valueOf(data.getExtractableMoney()));
                    }
                    break;
                case 3:
                    hideDialog();
                    break;
            }
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private String getCurAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String appName = (String) context.getApplicationInfo().loadLabel(packageManager);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return appName;
    }
}
