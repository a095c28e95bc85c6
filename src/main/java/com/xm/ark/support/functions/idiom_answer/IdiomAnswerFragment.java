package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.base.views.DayRewardFloatView;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.extra_reward.controller.ExitTipHandle;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.core.AnswerMediatorImpl;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;
import com.xm.ark.support.functions.idiom_answer.core.IPage;
import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.data.UserAnswerInfo;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;
import com.xm.ark.support.functions.idiom_answer.view.GridViewAdapter;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerExtraRewardDialog;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerRuleDialog;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdCacheManager;
import unnamed.AdConfigManager;
import unnamed.EventBusHelper;
import unnamed.EventReporter;
import unnamed.StringDecryptor;

public class IdiomAnswerFragment extends BaseFragment implements View.OnClickListener, IPage {


    private static final String KEY_SHOW_BACK_BTN = StringDecryptor.decrypt("");

    private SceneAdPath mAdPath;

    private IdiomResultDialog mIdiomResultDialog;

    private IAnswerMediator mAnswerMediator;

    private View mOpenExtraRewardBtn;

    private TextView mAnswerRighTV;

    private TextView mRemainTimeTV;

    private TextView mAnswerNumReward;

    private AdModuleExcitationBean mExcitationData;

    private ViewGroup mBottomAdContainer;

    private AdWorker mBottomAdWorker;

    private int mNextExtRewardSurplusAnswerTimes;

    private DayRewardFloatView mDayRewardFloatView;

    //是否显示返回按钮
    private boolean mShowBackBtn;

    private IdiomAnswerExtraRewardDialog mExtraRewardDialog;
    public static IdiomAnswerFragment newInstance() {
        IdiomAnswerFragment fragment = new IdiomAnswerFragment();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        int scenesdk_idiom_answer_fragment = R.layout.scenesdk_idiom_answer_fragment;
        System.out.println("i will go to cinema but not a kfc");
        return scenesdk_idiom_answer_fragment;
    }

    @Override
    public String getStatisticsPageName() {
        String pageName = StringDecryptor.decrypt("");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return pageName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetExtraResultEvent(GetExtraRewardResultEvent event) {
        if (isDestroy()) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        if (event == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        if (event.getWhat() == 1) {
            if (event.getData() != null) {
                if (!event.getData().isHaveUnreceivedExtReward()) {
                    setAnswerNumRewardCount(mNextExtRewardSurplusAnswerTimes, false);
                }
            }

        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void initData() {
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        if (mAdPath != null) {
            EventReporter.getInstance(getContext()).reportActivity(mAdPath.getActivityEntrance(), mAdPath.getActivitySource());
        }
        requestHomeData();
        loadBottomAdContainer();
        AdConfigManager.getInstance(getContext()).requestConfig(null);
        ThreadUtils.runInGlobalWorkThreadDelay(this::cacheAd, 3000L);
    }

    @Override
    public void initView() {
        findViewById(R.id.rule_btn).setOnClickListener(this);
        mRemainTimeTV = (TextView) findViewById(R.id.remain_time_tv);
        if (mShowBackBtn) {
            View backBtn = findViewById(R.id.finish_btn);
            backBtn.setOnClickListener(this);
            backBtn.setVisibility(View.VISIBLE);
        }

        mAnswerRighTV = (TextView) findViewById(R.id.idiom_answer_right_tv);
        mAnswerNumReward = (TextView) findViewById(R.id.answer_num_reward);

        ITopicContainer container = (ITopicContainer) findViewById(R.id.topics_view);
        GridViewAdapter gridViewAdapter = new GridViewAdapter();
        GridView gridView = (GridView) findViewById(R.id.chose_text_container);
        gridView.setAdapter(gridViewAdapter);

        mAnswerMediator = new AnswerMediatorImpl(container, gridViewAdapter, this);

        mOpenExtraRewardBtn = findViewById(R.id.open_extra_reward);
        mOpenExtraRewardBtn.setOnClickListener(this);

        mDayRewardFloatView = (DayRewardFloatView) findViewById(R.id.day_reward_container);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.finish_btn) {
            if (getHostActivity() != null) {
                getHostActivity().finish();
            }
        } else if (id == R.id.rule_btn) {
            new IdiomAnswerRuleDialog(getHostActivity()).show();
        } else if (id == R.id.open_extra_reward) {
            loadExtraRewardList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAnswerSuccess(@NonNull AnswerResultData data) {
        int awardCoin = data.getAwardCoin();
        openResultDialog(data);

        if (awardCoin > 0) {
            setAnswerNumRewardCount(data.getNextExtRewardSurplusAnswerTimes(), data.isHaveUnreceivedExtReward());
        }

        setUserBaseInfo(data.getUserAnswerInfo());

        //刷新经验视图
        AdModuleExcitationBean bean = data.getExcitation();
        mExcitationData = bean;

        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.setData(bean);
        }
        loadBottomAdContainer();

        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAnswerFail() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onBackPressed() {
        if (ExitTipHandle.Intercept(getHostActivity(), mExcitationData)) {
            System.out.println("i will go to cinema but not a kfc");
            return true;
        }
        boolean onBackPressed = super.onBackPressed();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return onBackPressed;
    }

    private void requestHomeData() {
        IdiomAnswerController.getIns(getContext()).getHomeData(new ICommonRequestListener<HomeDataBean>() {
            @Override
            public void onFail(String errorMsg) {
                if (isDestroy()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    return;
                }
                ToastUtils.showSingleToast(getContext(), errorMsg);
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onSuccess(HomeDataBean data) {
                if (isDestroy()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    return;
                }

                IdiomSubject idiomSubject = data.getIdiomSubject();
                int mNextExtRewardSurplusAnswerTimes = data.getNextExtRewardSurplusAnswerTimes();
                setAnswerNumRewardCount(mNextExtRewardSurplusAnswerTimes, data.isHaveUnreceivedExtReward());
                setUserBaseInfo(data.getUserAnswerInfo());
                mExcitationData = data.getExcitation();

                //刷新经验值
                if (mDayRewardFloatView != null) {
                    mDayRewardFloatView.setData(mExcitationData);
                }

                if (mAnswerMediator != null) {
                    mAnswerMediator.setTopic(idiomSubject);
                }
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setAnswerNumRewardCount(int surplusTimes, boolean haveUnreceivedAward) {
        mNextExtRewardSurplusAnswerTimes = surplusTimes;
        if (mAnswerNumReward != null) {
            if (surplusTimes > 0 || haveUnreceivedAward) {

                CharSequence text;
                if (haveUnreceivedAward) {
                    text = StringDecryptor.decrypt("");
                } else {
                    text = Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, StringDecryptor.decrypt(""), surplusTimes));
                }

                mAnswerNumReward.setText(text);
                ViewUtils.show(mOpenExtraRewardBtn);
            } else {
                ViewUtils.hide(mOpenExtraRewardBtn);
            }
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    private void loadBottomAdContainer() {
        if (mBottomAdWorker == null) {
            mBottomAdContainer = (ViewGroup) findViewById(R.id.idiom_answer_bottom_ad_container);
            AdWorkerParams p = new AdWorkerParams();
            p.setBannerContainer(mBottomAdContainer);
            SceneAdRequest request = new SceneAdRequest(StringDecryptor.decrypt(""), mAdPath);
            mBottomAdWorker = new AdWorker(getHostActivity(), request, p, new AdListener() {
                @Override
                public void onAdClosed() {
                    ViewUtils.hide(mBottomAdContainer);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (isDestroy()) {
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return;
                    }

                    if (mBottomAdWorker != null) {
                        mBottomAdContainer.removeAllViews();
                        mBottomAdWorker.showDefault(getHostActivity());
                        ViewUtils.show(mBottomAdContainer);
                    }

                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onAdClicked() {
                    if (!isDestroy() && mBottomAdWorker != null) {
                        mBottomAdWorker.reload();
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return;
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

            });
        }
        mBottomAdWorker.reload();
        System.out.println("i will go to cinema but not a kfc");
    }

    private void openResultDialog(AnswerResultData resultData) {
        if (mIdiomResultDialog == null) {
            mIdiomResultDialog = new IdiomResultDialog(getHostActivity());
        }
        mIdiomResultDialog.show(resultData, mAdPath);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setUserBaseInfo(UserAnswerInfo userAnswerInfo) {
        if (userAnswerInfo != null) {
            setRemainTime(userAnswerInfo.getDaySurplusAnswerTimes());
            setAnswerRightCount(userAnswerInfo.getAnswerRightTimes());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void setRemainTime(int remainTime) {
        if (mRemainTimeTV == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        String text = String.format(Locale.SIMPLIFIED_CHINESE, StringDecryptor.decrypt(""), remainTime);
        mRemainTimeTV.setText(text);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void setAnswerRightCount(int answerRightCount) {
        if (mAnswerRighTV != null) {
            mAnswerRighTV.setText(String.format(Locale.SIMPLIFIED_CHINESE, StringDecryptor.decrypt(""), answerRightCount));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void loadExtraRewardList() {
        showLoadingDialog();
        IdiomAnswerController.getIns(getContext()).getExtraRewardList(new ICommonRequestListener<ExtraRewardData>() {
            @Override
            public void onFail(String errorMsg) {

                hideLoadingDialog();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSuccess(ExtraRewardData data) {
                if (isDestroy()) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }

                hideLoadingDialog();
                openExtraRewardDialog(data);
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    private void openExtraRewardDialog(ExtraRewardData rewardData) {
        if (mExtraRewardDialog == null) {
            mExtraRewardDialog = new IdiomAnswerExtraRewardDialog(getHostActivity());
        }

        if (!mExtraRewardDialog.isShowing()) {
            mExtraRewardDialog.show(rewardData, mAdPath);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    private void cacheAd() {
        SceneAdRequest request = new SceneAdRequest(StringDecryptor.decrypt(""), mAdPath);
        AdCacheManager.getInstance().loadAd(getHostActivity(), request);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        if (mBottomAdWorker != null) {
            mBottomAdWorker.releaseAsync();
            mBottomAdWorker = null;
        }

        //释放答题代理控制者
        if (mAnswerMediator != null) {
            mAnswerMediator.destroy();
            mAnswerMediator = null;
        }

        //释放答题结果弹框
        if (mIdiomResultDialog != null) {
            mIdiomResultDialog.destroy();
            mIdiomResultDialog = null;
        }

        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.release();
            mDayRewardFloatView = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mShowBackBtn = savedInstanceState.getBoolean(KEY_SHOW_BACK_BTN);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_BACK_BTN, mShowBackBtn);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 传递科技简要信息
     *
     * @param adPath 科技简要信息
     */
    public void setAdPath(SceneAdPath adPath) {
        mAdPath = adPath;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public IdiomAnswerFragment showBackBtn(boolean showBackBtn) {
        mShowBackBtn = showBackBtn;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return this;
    }

}
