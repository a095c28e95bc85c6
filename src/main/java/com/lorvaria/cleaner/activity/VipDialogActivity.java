package com.lorvaria.cleaner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.base.view.NewAdTipView;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.ad.VideoAdWorker;
import com.lorvaria.cleaner.adapter.ImageAdapter;
import com.lorvaria.cleaner.data.CommodityBean;
import com.lorvaria.cleaner.databinding.ActivityVipBinding;
import com.lorvaria.cleaner.utils.NativeBoostUtil;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.obraren.tool.base.activity.AbstractActivity;

import java.util.ArrayList;

import kotlin.Pair;

import unnamed.AdListener;
import unnamed.ActivityRouter;
import unnamed.AnalyticsUtil;
import unnamed.AppIconLoader;
import unnamed.AppPrefs;
import unnamed.BoostSizeCalculator;
import unnamed.DateFormatUtil;
import unnamed.DebugSwitch;
import unnamed.PreferenceUtil;
import unnamed.StatusBarUtil;
import unnamed.StringDecryptor;
import unnamed.UsageTimeHelper;

@Route(path = "/boost/VipDialogPage")
public class VipDialogActivity extends AbstractActivity implements View.OnClickListener {
    private CountDownTimer timer;
    private static final String FLAG = StringDecryptor.decrypt("");
    private static final String TAG = StringDecryptor.decrypt("");
    private VideoAdWorker mRewardVideoWorker = null;
    public NewAdTipView newAdTipView;

    /**
     * 获取用户协议地址
     */
    private String getAddress() {
        final String productId = ActivityRouter.getInstance().getAppConfig().getProductId();
        if (DebugSwitch.getEnabled()) {
            return StringDecryptor.decrypt("") + productId;
        }
        return StringDecryptor.decrypt("") + productId;
    }

    /**
     * 展示剩余时间
     */
    private void getCountDownTime(long time) {
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (((ActivityVipBinding) binding).flCoundTime == null || ((ActivityVipBinding) binding).tvCountDown == null) {
                    return;
                }
                long mss = 1000;
                long minute = 60 * 1000;
                long hour = minute * 60;
                long day = hour * 24;
                long milliseconds = millisUntilFinished;
                long days = milliseconds / day;
                milliseconds = milliseconds - days * day;
                long hours = milliseconds / hour;
                milliseconds = milliseconds - hours * hour;
                long minutes = milliseconds / minute;
                milliseconds = milliseconds - minutes * minute;
                long seconds = milliseconds / mss;

                //设置文本
                if (((ActivityVipBinding) binding).flCoundTime.getVisibility() == View.GONE) {
                    ((ActivityVipBinding) binding).flCoundTime.setVisibility(View.VISIBLE);
                }
                ((ActivityVipBinding) binding).tvCountDown.setText(StringDecryptor.decrypt("") + minutes + StringDecryptor.decrypt("") + seconds + StringDecryptor.decrypt(""));
            }

            @Override
            public void onFinish() {
                if (((ActivityVipBinding) binding).flCoundTime == null) {
                    return;
                }
                if (((ActivityVipBinding) binding).flCoundTime.getVisibility() == View.VISIBLE) {
                    ((ActivityVipBinding) binding).flCoundTime.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    private VipDialogViewModel getViewModel() {
        return new ViewModelProvider(this).get(VipDialogViewModel.class);
    }

    /**
     * 提前加载激励广告
     */
    private void preLoadRewardAd() {
        mRewardVideoWorker = new VideoAdWorker(this, StringDecryptor.decrypt(AppPrefs.isConfigFstProgress() ? "" : ""));
        mRewardVideoWorker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mRewardVideoWorker.show(VipDialogActivity.this);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                ((ActivityVipBinding) binding).newdeepcleanview.setVisibility(View.VISIBLE);
                ((ActivityVipBinding) binding).newdeepcleanview.setOnCloseListener(b -> {
                    ((ActivityVipBinding) binding).newdeepcleanview.setVisibility(View.GONE);
                    return null;
                });
                NativeBoostUtil.INSTANCE.updateAdState(3, VipDialogActivity.this);
            }

            @Override
            public void onAdShowFailed() {
                super.onAdShowFailed();
                ((ActivityVipBinding) binding).newdeepcleanview.setVisibility(View.VISIBLE);
                ((ActivityVipBinding) binding).newdeepcleanview.setOnCloseListener(b -> {
                    ((ActivityVipBinding) binding).newdeepcleanview.setVisibility(View.GONE);
                    return null;
                });
                NativeBoostUtil.INSTANCE.updateAdState(3, VipDialogActivity.this);
            }

            @Override
            public void onAdShowFailed(ErrorInfo error) {
                super.onAdShowFailed(error);
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                newAdTipView.hide();
                NativeBoostUtil.INSTANCE.updateAdState(0, VipDialogActivity.this);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                NativeBoostUtil.INSTANCE.updateAdState(0, VipDialogActivity.this);
            }
        });
        mRewardVideoWorker.load();
    }

    private void showAdBoost() {
        preLoadRewardAd();
        LogUtils.logd(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        PreferenceUtil.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        Pair<Long, Long> pair = UsageTimeHelper.INSTANCE.getTimeRange();
        long mOneDayTime = pair.getSecond();
        long boostSize = BoostSizeCalculator.INSTANCE.calculate(mOneDayTime);
        AnalyticsUtil.trackBoostSize(boostSize);
    }

    public static void starActivity(Context context, CommodityBean commodityBean) {
        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), null, null);
        Intent mIntent = new Intent(context, VipDialogActivity.class);
        mIntent.putExtra(FLAG, commodityBean);
        context.startActivity(mIntent);
    }

    @Override
    public ActivityVipBinding getBinding(@NonNull LayoutInflater inflater) {
        return ActivityVipBinding.inflate(inflater);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        CommodityBean commodityBean = (CommodityBean) getIntent().getSerializableExtra(FLAG);

        getViewModel().isClose.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });

        getViewModel().commodityBeanFirst.observe(this, new Observer<CommodityBean>() {
            @Override
            public void onChanged(CommodityBean commodityBean) {
                ((ActivityVipBinding) binding).tvPrice.setText(StringDecryptor.decrypt("") + getViewModel().commodityBeanFirst.getValue().getUnitPrice());
            }
        });

        if (commodityBean != null) {
            getViewModel().setCommodityBean(commodityBean);
        } else {
            //请求接口
            getViewModel().queryCommodityList();
        }

        long lastShowTime = AppPrefs.instance.getVipLastShowTime();
        long diff = System.currentTimeMillis() - lastShowTime;
        LogUtils.logi(TAG, StringDecryptor.decrypt("") + DateFormatUtil.format(lastShowTime, StringDecryptor.decrypt("")));
        LogUtils.logi(TAG, StringDecryptor.decrypt("") + DateFormatUtil.format(System.currentTimeMillis(), StringDecryptor.decrypt("")));
        if (lastShowTime == 0) {
            AppPrefs.instance.setVipLastShowTime(System.currentTimeMillis());
            //15分钟倒计时
            getCountDownTime(15 * 60 * 1000);
        } else if (diff > 0 && diff < 15 * 60 * 1000) {
            getCountDownTime(15 * 60 * 1000 - diff);
        } else {
            if (DateFormatUtil.format(lastShowTime, StringDecryptor.decrypt("")).equals(DateFormatUtil.format(System.currentTimeMillis(), StringDecryptor.decrypt("")))) {
                ((ActivityVipBinding) binding).flCoundTime.setVisibility(View.GONE);
            } else {
                AppPrefs.instance.setVipLastShowTime(System.currentTimeMillis());
                //15分钟倒计时
                getCountDownTime(15 * 60 * 1000);
            }
        }

        ((ActivityVipBinding) binding).ivClose.setOnClickListener(this);
        ((ActivityVipBinding) binding).llAgreement.setOnClickListener(this);
        ((ActivityVipBinding) binding).tvPayAgreementDesc.setOnClickListener(this);
        ((ActivityVipBinding) binding).cbAgreement.setChecked(true);
        ((ActivityVipBinding) binding).flButton.setOnClickListener(this);
        ((ActivityVipBinding) binding).tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (!AppPrefs.isConfigFstProgress() && !AppPrefs.isContinueConfigFstProgress()) {
                AnalyticsUtil.trackEvent(null, null, StringDecryptor.decrypt(""));
            } else {
                AnalyticsUtil.trackProgressEvent(null, null, StringDecryptor.decrypt(""));
            }
            startActivity(new Intent(this, CloseVipPromptActivity.class));
            finish();
        } else if (v.getId() == R.id.ll_free_play_ad) {
            if (!AppPrefs.isConfigFstProgress() && !AppPrefs.isContinueConfigFstProgress()) {
                AnalyticsUtil.trackEvent(null, null, StringDecryptor.decrypt(""));
            } else {
                AnalyticsUtil.trackProgressEvent(null, null, StringDecryptor.decrypt(""));
            }

            NativeBoostUtil.INSTANCE.showRewardVideo(this, StringDecryptor.decrypt(""), ((ActivityVipBinding) binding).newdeepcleanview);
        } else if (v.getId() == R.id.fl_button) {
            if (!((ActivityVipBinding) binding).cbAgreement.isChecked()) {
                ToastUtils.showShort(StringDecryptor.decrypt(""));
                return;
            }
            AnalyticsUtil.trackProgressEvent(null, null, StringDecryptor.decrypt(""));

            if (!AppIconLoader.isWechatInstalled(CommonApp.getInstance().getContext())) {
                startActivity(new Intent(this, NoInstallWechatActivity.class));
            } else {
                getViewModel().orderWithCommodity(this);
            }

        } else if (v.getId() == R.id.tv_pay_agreement_desc) {
            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), getAddress())
                    .navigation();
        } else if (v.getId() == R.id.tv_agreement) {
            ((ActivityVipBinding) binding).cbAgreement.setChecked(!((ActivityVipBinding) binding).cbAgreement.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this, false);

        if (!AppPrefs.isConfigFstProgress() && !AppPrefs.isContinueConfigFstProgress()) {
            AnalyticsUtil.trackEvent(null, StringDecryptor.decrypt(""), null);
        } else {
            AnalyticsUtil.trackProgressEvent(null, StringDecryptor.decrypt(""), null);
        }

        ((ActivityVipBinding) binding).tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //初始化新手广告
        ((ActivityVipBinding) binding).newdeepcleanview.init(
                this,
                this,
                this
        );

        ArrayList<Integer> mBannerList;
        mBannerList = new ArrayList<>();
        mBannerList.add(R.drawable.ic_banner_vip_one);
        mBannerList.add(R.drawable.ic_banner_vip_two);

        //初始化
        ((ActivityVipBinding) binding).banner.setAdapter(new ImageAdapter(mBannerList))
                .addBannerLifecycleObserver(VipDialogActivity.this)//添加生命周期观察者
                .setIndicator(((ActivityVipBinding) binding).indicator, false)
                .isAutoLoop(true)
                .setLoopTime(5000);

        ((ActivityVipBinding) binding).llFreePlayAd.setOnClickListener(this::onClick);
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, CloseVipPromptActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
