package com.xm.ark.support.functions.zjtxSignInDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.qzxSignInDialog.controller.QzxSignInDialogController;
import com.xm.ark.support.functions.zjtxSignInDialog.controller.ZjtxSignInDialogController;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInDataEvent;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInShowAdEvent;
import com.xm.ark.support.views.ticker.TickerView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.CoinUnitHelper;
import unnamed.ImageLoadListener;
import unnamed.EventBusHelper;
import unnamed.EventReporter;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.StringDecryptor;
import unnamed.AdListener;

public class ZjtxSignInDialog extends BaseActivity implements View.OnClickListener {
    private SignInDialogBean signInDialogBean;
    private AdWorker mAdWorker;
    private boolean hasOnAdLoaded;//ad是否已经加载了

    private RelativeLayout mDialogContent;       // 主动画布局view
    private TickerView mTickerView; //自定义数字滚动view
    private ImageView mHeadImage;    //主动画标题
    private TextView mDoubleTv;    //双倍收币标题
    private View mCoinRainIV; //金币雨成功背景

    private SceneAdPath mAdPath;
    private Context mContext;
    private AdWorker mFlowAdworker;
    //  banner容器
    private LinearLayout mAdLayout;
    private Button mMoreBtn;
    private Timer mTimer;
    private AdWorker mCloseDialogAdworker;
    private boolean mCloseDialogHasOnLoad;
    private int[] signPoint = new int[]{0, R.id.sign_point1, R.id.sign_point2, R.id.sign_point3,
            R.id.sign_point4, R.id.sign_point5, R.id.sign_point6, R.id.sign_point7};
    private Handler mHandle;
    public static final String CONFIG = StringDecryptor.getEncryptStr("");
    public static final String TYPE = StringDecryptor.getEncryptStr("");
    public static final String CONFIG_JSON_OBJECT = StringDecryptor.getEncryptStr(""); // 配置文件以jsonObject形式传递
    public static final String CONFIG_STRING = StringDecryptor.getEncryptStr(""); // 配置文件以string形式传递

    private static final String TAG = StringDecryptor.getEncryptStr("");
    private static final String DOUBLE_POSITION = StringDecryptor.getEncryptStr("");
    private static final String FLOW_POSITION = StringDecryptor.getEncryptStr("");
    private static final String CLOSE_POSITION = StringDecryptor.getEncryptStr("");

    private int mCloseDeleyTime = 4;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceneadsdk_zjtx_sign_in_dialog);
        hasOnAdLoaded = false;
        mCloseDialogHasOnLoad = false;
        mContext = this;
        mDialogContent = findViewById(R.id.sceneadsdk_generalWinningDialogContent);
        mTickerView = findViewById(R.id.sceneAdSdk_ticker_view);
        Typeface tf = Typeface.createFromAsset(getAssets(), StringDecryptor.getEncryptStr(""));
        mTickerView.setTypeface(tf);
        mHeadImage = findViewById(R.id.sceneadsdk_headImage);
        mDoubleTv = findViewById(R.id.sceneAdSd_double_btn);   // 双倍领取
        mDoubleTv.setOnClickListener(this);
        mMoreBtn = findViewById(R.id.sceneAdSd_more_btn);  // 退出按钮
        mMoreBtn.setOnClickListener(this);
        mAdLayout = findViewById(R.id.sceneAdSdk_ad_linner_layout);  // 广告layout
        mCoinRainIV = findViewById(R.id.sceneadsdk_winning_dialog_anim_img);   // 金币雨特效
        EventBusHelper.getInstance().register(this);
        getConfigFile();
        setConfigStatus();
        initAdWorker();
        initflowAdworker();
        initCloseDialogAdworker();
        createCountDown();
        qzxClick(StringDecryptor.getEncryptStr(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdWorker != null) {
            mAdWorker.releaseAsync();
        }
        if (mFlowAdworker != null) {
            mFlowAdworker.releaseAsync();
        }
        if (mCloseDialogAdworker != null) {
            mCloseDialogAdworker.releaseAsync();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private SceneAdRequest generateAdRequest(String posId) {
        SceneAdRequest adRequest = new SceneAdRequest(posId);
        adRequest.setAdPath(mAdPath);
        return adRequest;
    }

    private void initAdWorker() {
        if (signInDialogBean != null && signInDialogBean.showDouble()) {
            if (mAdWorker == null) {
                mAdWorker = new AdWorker(this, generateAdRequest(DOUBLE_POSITION), null, new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        hasOnAdLoaded = true;
                        setDoubleBtn(1);
                    }

                    @Override
                    public void onAdFailed(String s) {
                    }

                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdShowFailed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onRewardFinish() {
                        setDoubleBtn(0);
                        ((BaseActivity) mContext).showDialog();
                        ZjtxSignInDialogController.getIns(mContext).postDouble();
                    }

                    @Override
                    public void onVideoFinish() {

                    }
                });
                mAdWorker.reload();
            }
        }
    }

    private void initCloseDialogAdworker() {
        mCloseDialogAdworker = new AdWorker(this, generateAdRequest(CLOSE_POSITION), null, new AdListener() {
            @Override
            public void onAdLoaded() {
                mCloseDialogHasOnLoad = true;
            }

            @Override
            public void onAdFailed(String s) {
            }

            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onVideoFinish() {

            }

            @Override
            public void onStimulateSuccess() {

            }
        });
        mCloseDialogAdworker.reload();
    }

    private void initflowAdworker() {
        if (mFlowAdworker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer((ViewGroup) findViewById(R.id.xmSceneAdContainer));
            mFlowAdworker = new AdWorker(this, generateAdRequest(FLOW_POSITION), params, new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mFlowAdworker != null) {
                        mFlowAdworker.showDefault(ZjtxSignInDialog.this);
                        openFlowAdAnimation();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    setShowAd(0);
                }

                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdShowFailed() {
                    setShowAd(0);
                }

                @Override
                public void onAdClicked() {
                    selfClickStatistics(StringDecryptor.getEncryptStr(""));
                }

                @Override
                public void onAdClosed() {
                    setShowAd(0);
                }

                @Override
                public void onVideoFinish() {

                }

                @Override
                public void onStimulateSuccess() {

                }
            });
            mFlowAdworker.reload();
        }
    }

    /**
     * 关闭按钮倒计时
     */
    private void createCountDown() {
        mTimer = new Timer();
        mHandle = new Handler();
        TimerTask tCrossTimerTask = new TimerTask() {
            @Override
            public void run() {
                mCloseDeleyTime--;
                mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseDeleyTime <= 0) {
                            mMoreBtn.setText(StringDecryptor.getEncryptStr(""));
                            mTimer.cancel();
                        } else {
                            mMoreBtn.setText(mCloseDeleyTime + StringDecryptor.getEncryptStr(""));
                        }
                    }
                });
            }
        };
        mTimer.schedule(tCrossTimerTask, 0, 1000);
    }

    private void getConfigFile() {
        Intent intent = getIntent();
        if (intent.getStringExtra(CONFIG_STRING) != null) {
            signInDialogBean = JSON.parseObject(intent.getStringExtra(CONFIG_STRING), SignInDialogBean.class);
        } else if (intent.getSerializableExtra(CONFIG_JSON_OBJECT) != null) {
            signInDialogBean = (SignInDialogBean) intent.getSerializableExtra(CONFIG_JSON_OBJECT);
        } else {
            ToastUtils.makeText(this, StringDecryptor.getEncryptStr(""), Toast.LENGTH_LONG).show();
        }

        Parcelable parcelableExtra = intent.getParcelableExtra(StringDecryptor.getEncryptStr(""));
        if (parcelableExtra != null) {
            mAdPath = (SceneAdPath) parcelableExtra;
        } else {
            mAdPath = new SceneAdPath();
        }
    }

    /**
     * 通过配置文件给dialog赋值
     */
    private void setConfigStatus() {
        if (signInDialogBean == null) {
            finish();
            return;
        }
        // 动画奖励金币
        String rewardCoinNum = String.valueOf(signInDialogBean.getReward());
        int coinLength = rewardCoinNum.length();
        String zeroNum = StringDecryptor.getEncryptStr("") + coinLength + StringDecryptor.getEncryptStr("");
        mTickerView.setText(String.format(zeroNum, 0), false);
        mTickerView.setText(rewardCoinNum);
        // 动画奖励金币单位
        TextView coinUnitTV = findViewById(R.id.general_winning_unit1);
        if (signInDialogBean.getRewardUnit() != null) {
            coinUnitTV.setText(signInDialogBean.getRewardUnit());
        } else {
            CoinUnitHelper.hideView(coinUnitTV);
        }
        // 主动画标题
        if (signInDialogBean.showDouble()) {
            mHeadImage.setImageResource(R.mipmap.sceneadsdk_zjtx_signin_title_sign_success);
        } else {
            mHeadImage.setImageResource(R.mipmap.sceneadsdk_zjtx_signin_title_sign);
        }

        if (signInDialogBean.getSignDay() != 7) {
            TextView TxtView = findViewById(R.id.sceneadsdk_signInTxt);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor.getEncryptStr("")));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor(StringDecryptor.getEncryptStr("")));
            String RmbNum = signInDialogBean.getRmb() == null ? StringDecryptor.getEncryptStr("") : signInDialogBean.getRmb();
            SpannableString spannableString = new SpannableString(String.format(StringDecryptor.getEncryptStr(""), signInDialogBean.getSignDay(), 7, RmbNum));
            spannableString.setSpan(blackSpan, 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(redSpan, 8, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (signInDialogBean.getRmb() != null) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.getEncryptStr(""))), 10, signInDialogBean.getRmb().length() + 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            TxtView.setText(spannableString);
        } else {
            TextView TxtView = findViewById(R.id.sceneadsdk_signInTxt);
            TxtView.setVisibility(View.GONE);
            findViewById(R.id.sceneAdSdk_ticker_linner_layout).setVisibility(View.GONE);
            TextView TxtView7 = findViewById(R.id.sceneadsdk_signIn7Txt);
            TxtView7.setVisibility(View.VISIBLE);
            TextView TxtView72 = findViewById(R.id.sceneadsdk_signIn7subTxt);
            TxtView72.setVisibility(View.VISIBLE);
        }
        // 设置签到天数显示
        for (int index = 1; index <= 6; index++) {
            TextView pointView = findViewById(signPoint[index]);
            pointView.setText(String.valueOf(index));
            if (signInDialogBean.getSignDay() >= index) {
                pointView.setBackgroundResource(R.mipmap.sceneadsdk_zjtx_signin_point_light);
                pointView.setTextColor(Color.parseColor(StringDecryptor.getEncryptStr("")));
            } else {
                pointView.setTextColor(Color.parseColor(StringDecryptor.getEncryptStr("")));
                pointView.setBackgroundResource(R.mipmap.sceneadsdk_zjtx_signin_point);
            }
        }
        ImageView giftImage = findViewById(R.id.sign_point7);
        if (signInDialogBean.getRedPackUrl() != null) {
            // 有配置url
            ImageLoader.getInstance().loadImage(signInDialogBean.getRedPackUrl(), new ImageLoadListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (giftImage != null) {
                        giftImage.setImageBitmap(loadedImage);
                    }
                }
            });
        } else if (signInDialogBean.getSignDay() == 7) {
            giftImage.setBackgroundResource(R.mipmap.sceneadsdk_zjtx_signin_gift_open);
        } else {
            giftImage.setBackgroundResource(R.mipmap.sceneadsdk_zjtx_signin_gift);
        }
        initCoinAnim();
        if (!TextUtils.isEmpty(signInDialogBean.getWindowName())) {
            EventReporter.getInstance(getApplicationContext()).reportWindow(signInDialogBean.getWindowName());
        }
    }

    /**
     * 金币雨特效
     */
    private void initCoinAnim() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 1f);
        translateAnimation.setDuration(1200);
        translateAnimation.setFillAfter(true);
        mCoinRainIV.startAnimation(translateAnimation);
    }

    /**
     * 双倍领取按钮显示控制
     */
    private void setDoubleBtn(int i) {
        mDoubleTv.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        mDoubleTv.setText(StringDecryptor.getEncryptStr(""));
    }

    private void setShowAd(final int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 打开广告区域动画
     */
    public void openFlowAdAnimation() {
        View flowBg = findViewById(R.id.sceneAdSd_ad_bg);
        flowBg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.sceneadsdk_ad_bg_anim);
        flowBg.startAnimation(animation);
    }

    /**
     * 处理双倍领取结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(ZjtxSignInDataEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getWhat()) {
            case 1:
                // 双倍领取成功
                ((BaseActivity) mContext).hideDialog();
                mTickerView.setText(String.valueOf(signInDialogBean.getReward() * 2));
                mMoreBtn.setText(StringDecryptor.getEncryptStr(""));
                break;

            case 2:
                // 双倍领取失败
                ((BaseActivity) mContext).hideDialog();
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.sceneAdSd_more_btn) {
            if (mCloseDeleyTime <= 0) {
                if (mCloseDialogHasOnLoad) {
                    ZjtxSignInDialogController.getIns(this).hasShowCloseAd(3);
                } else {
                    finish();
                }
                qzxClick(StringDecryptor.getEncryptStr(""));
                selfClickStatistics(StringDecryptor.getEncryptStr(""));

            }
        } else if (view.getId() == R.id.sceneAdSd_double_btn) {
            selfClickStatistics(StringDecryptor.getEncryptStr(""));
            EventReporter.getInstance(this).reportClick(signInDialogBean.getFromTitle(), StringDecryptor.getEncryptStr(""), "");
            if (hasOnAdLoaded) {
                if (mAdWorker != null) {
                    mAdWorker.showDefault(this);
                } else {
                    ToastUtils.showSingleToast(this, getString(R.string.sceneadsdk_winning_dialog_no_ad_tip));
                }
            } else {
                ToastUtils.showSingleToast(this, getString(R.string.sceneadsdk_winning_dialog_no_ad_tip));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCloseAdEvent(ZjtxSignInShowAdEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getWhat()) {
            case 1:
                if (event.getData().getIsShow() == 1) {
                    if (mCloseDialogAdworker != null) {
                        //展示广告
                        mCloseDialogAdworker.showDefault(this);
                        mDialogContent.setVisibility(View.INVISIBLE);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case 2:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 自定义的打点统计
     */
    private void selfClickStatistics(String eventType) {
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put(StringDecryptor.getEncryptStr(""), eventType);
        eventParams.put(StringDecryptor.getEncryptStr(""), String.valueOf(signInDialogBean.getReward()));
        eventParams.put(StringDecryptor.getEncryptStr(""), signInDialogBean.getCoinFrom());
        eventParams.put(StringDecryptor.getEncryptStr(""), signInDialogBean.getFromTitle());
        EventReporter.getInstance(this).report(StringDecryptor.getEncryptStr(""), eventParams);
    }

    /**
     * qzx 统计上报
     */
    private void qzxClick(String eventType) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.getEncryptStr(""), StringDecryptor.getEncryptStr(""));
            if (eventType.equals(StringDecryptor.getEncryptStr(""))) {
                object.put(StringDecryptor.getEncryptStr(""), StringDecryptor.getEncryptStr(""));
            }
            QzxSignInDialogController.getIns(mContext).requestQzxStatistics(eventType, object);
        } catch (Exception e) {
        }
    }

}
