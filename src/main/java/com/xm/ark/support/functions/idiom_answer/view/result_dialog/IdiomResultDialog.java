package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.view.IResultDialog;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.AnswerRightMoreState;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.AnswerRightMoreState2;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.DefaultContinueBtnState;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.IContinueBtnState;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.NormalRightContinueBtnState;
import com.xm.ark.support.functions.idiom_answer.view.continue_btn_state.PlayTimeMoreState;
import com.xm.ark.support.functions.video_ad_transition.VideoAdTransitionController;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;
import com.xm.ark.support.views.CommonRewardGiftView;

import unnamed.AdConfigManager;
import unnamed.StringDecryptor;
import unnamed.AdListener;

public class IdiomResultDialog extends CustomDialog implements View.OnClickListener, IResultDialog {

    public Activity hostActivity;

    public boolean interactionLoaded;
    public AdWorker interactionAdWorker;

    public boolean answerStatus;

    public int awardCoin;
    public long showTime;
    public int multiple;

    public View doubleRewardBtn;
    public AdWorker doubleRewardAdWorker;

    public View continuePlayBtn;

    public AdWorker bannerAdWorker;

    public IResultDialogView resultView;
    public CommonRewardGiftView rewardGiftView;

    public boolean errAdLoaded;
    public AdWorker errAdWorker;

    public boolean idiomAnimation = false;

    public SceneAdPath adPath;

    public IContinueBtnState defaultContinueState = new DefaultContinueBtnState(this);
    public IContinueBtnState rightContinueState = new NormalRightContinueBtnState(this);
    public IContinueBtnState currentContinueState = defaultContinueState;

    public IdiomResultDialog(Activity activity) {
        super(activity, R.style.TranslucentDialog, R.layout.scenesdk_idiom_result_dialog_container);

        this.hostActivity = activity;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustFullScreenWindow();

        ConfigBean configBean = AdConfigManager.getInstance(getContext()).getConfigBean();
        boolean idiomPopNewStyle = false;
        if (configBean != null) {
            idiomAnimation = configBean.isIdiomAnimation();
            idiomPopNewStyle = configBean.isIdiomPopNewStyle();
        }

        resultView = createResultView(idiomPopNewStyle);
        ((ViewGroup)getContentView()).addView(resultView.getContainer());

        doubleRewardBtn = resultView.getDoubleRewardBtn();
        if (doubleRewardBtn != null) {
            doubleRewardBtn.setOnClickListener(this);
        }
        continuePlayBtn = resultView.getContinuePlayBtn();
        if (continuePlayBtn != null) {
            continuePlayBtn.setOnClickListener(this);
        }
    }

    public final void adjustFullScreenWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public final IResultDialogView createResultView(boolean idiomPopNewStyle) {
        IResultDialogView resultView;
        if (idiomPopNewStyle) {
            // 新样式
            resultView = new ResultDialogView2(hostActivity);
        } else {
            // 老样式
            resultView = new DefaultResultDialogView(hostActivity);
        }
        return resultView;
    }

    @Override
    public void onStart() {
        super.onStart();

        resultView.hideDoubleRewardBtn();
        resultView.hideDoubleRewardBtnTag();

        resultView.onShow();

        // 展示时机
        if (showTime > 0) {
            ViewUtils.hide(continuePlayBtn);
            ThreadUtils.runInUIThreadDelayed(showContinueRunnable, showTime);
        } else {
            ViewUtils.show(continuePlayBtn);
        }

        boolean success = answerStatus;

        if (success) {
            loadDoubleRewardAd();
            resultView.showRewardLayout();
            resultView.showRewardDisplay(awardCoin);
            currentContinueState = rightContinueState;
        } else {
            resultView.hideRewardLayout();
            currentContinueState = defaultContinueState;
        }

        resultView.onAnswerFinish(success);

        String title = success ?
                StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        resultView.setTitle(title);

        currentContinueState.render();

        loadBannerAd();
        loadErrAd();
        loadInteractionAd();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (!errAdLoaded) {
            loadErrAd();
        }

        ThreadUtils.removeFromUiThread(showContinueRunnable);
    }

    public void destroy() {
        // 释放资源

        if (hostActivity != null) {
            hostActivity = null;
        }

        if (bannerAdWorker != null) {
            bannerAdWorker.releaseAsync();
            bannerAdWorker = null;
        }

        if (doubleRewardAdWorker != null) {
            doubleRewardAdWorker.releaseAsync();
            doubleRewardAdWorker = null;
        }

        if (currentContinueState != null) {
            currentContinueState.destroy();
            currentContinueState = null;
        }

        if (defaultContinueState != null) {
            defaultContinueState.destroy();
        }

        if (rightContinueState != null) {
            rightContinueState.destroy();
        }
    }

    /**
     * 创建广告加载对象前需要使用
     */
    public final void applyAdPath(SceneAdRequest adRequest) {
        adRequest.setAdPath(adPath);
    }

    /**
     * 拉取双倍奖励广告
     */
    public final void loadDoubleRewardAd() {
        if (doubleRewardAdWorker == null) {
            SceneAdRequest adRequest = new SceneAdRequest(StringDecryptor.decrypt(""));
            applyAdPath(adRequest);
            AdWorkerParams adWorkerParams = null;
            doubleRewardAdWorker = new AdWorker(hostActivity, adRequest, adWorkerParams,
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // 加载完成后展示双倍领取按钮
                            if (isDestroyedForDoubleReward(IdiomResultDialog.this)) {
                                return;
                            }

                            if (!(awardCoin > 0 && multiple > 0)) {
                                return;
                            }

                            if (getResultView(IdiomResultDialog.this) != null) {
                                getResultView(IdiomResultDialog.this).showDoubleRewardBtn();
                                getResultView(IdiomResultDialog.this).showDoubleRewardBtnTag();
                                getResultView(IdiomResultDialog.this).setDoubleNum(multiple);
                            }
                        }

                        @Override
                        public void onRewardFinish() {
                            // 获得奖励
                            if (isDestroyedForReward(IdiomResultDialog.this)) {
                                return;
                            }

                            // 请求双倍奖励
                            IdiomAnswerController.getIns(IdiomResultDialog.this.getContext()).requestDoubleReward(null);

                            if (getResultView(IdiomResultDialog.this) != null) {
                                // 隐藏倍数按钮
                                getResultView(IdiomResultDialog.this).hideDoubleRewardBtn();
                                getResultView(IdiomResultDialog.this).hideDoubleRewardBtnTag();

                                if (multiple > 0) {
                                    getResultView(IdiomResultDialog.this).showRewardDisplay(awardCoin * multiple);
                                }
                            }
                        }
                    });
        }

        doubleRewardAdWorker.reload();
    }

    // 加载底部广告
    public final void loadBannerAd() {
        if (bannerAdWorker == null) {
            ViewGroup bannerContainer = resultView.getBottomAdContainer();
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(bannerContainer);

            SceneAdRequest adRequest = new SceneAdRequest(StringDecryptor.decrypt(""));
            applyAdPath(adRequest);
            bannerAdWorker = new AdWorker(hostActivity, adRequest, adWorkerParams, new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (isBannerDestroyed(IdiomResultDialog.this)) {
                        return;
                    }

                    // 展示底部广告视图
                    if (getBannerAdWorker(IdiomResultDialog.this) != null && getResultView(IdiomResultDialog.this) != null) {
                        getResultView(IdiomResultDialog.this).showClickAdTagView();
                        getResultView(IdiomResultDialog.this).handleBottomAdShow(getBannerAdWorker(IdiomResultDialog.this));
                    }
                }
            });
        }

        bannerAdWorker.reload();
    }

    /**
     * 初始化第二个插屏广告
     * */
    public final void loadInteractionAd() {
        if (interactionAdWorker == null) {
            SceneAdRequest adRequest = new SceneAdRequest(StringDecryptor.decrypt(""));
            applyAdPath(adRequest);
            AdWorkerParams adWorkerParams = null;
            interactionAdWorker = new AdWorker(hostActivity, adRequest, adWorkerParams,
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // 加载完成后可调用showInteraction2展示
                            interactionLoaded = true;

                            if (isDestroyedForInteraction(IdiomResultDialog.this)) {
                                return;
                            }

                            if (isAdIntervalReached(IdiomResultDialog.this)) {
                                setContinueState(IdiomResultDialog.this, new PlayTimeMoreState(IdiomResultDialog.this));
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            interactionLoaded = false;
                        }
                    });
        }

        if (!interactionLoaded) {
            interactionAdWorker.reload();
        } else {
            if (!isDestroy() && canShowAdByInterval()) {
                switchContinueState(new PlayTimeMoreState(this));
            }
        }
    }

    /**
     * 初始化错误插屏广告
     * */
    public final void loadErrAd() {
        if (errAdWorker == null) {
            SceneAdRequest adRequest = new SceneAdRequest(StringDecryptor.decrypt(""));
            applyAdPath(adRequest);
            AdWorkerParams adWorkerParams = null;
            errAdWorker = new AdWorker(hostActivity, adRequest, adWorkerParams,
                    new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // 加载完成后可调用showErrInteraction展示
                            errAdLoaded = true;

                            if (isDestroyedForErrAd(IdiomResultDialog.this)) {
                                return;
                            }

                            refreshContinueState(IdiomResultDialog.this);
                        }

                        @Override
                        public void onAdShowed() {
                            errAdLoaded = false;
                        }
                    });
        }

        if (!errAdLoaded) {
            errAdWorker.reload();
        } else {
            if (!isDestroy()) {
                updateContinueState();
            }
        }
    }

    public final boolean canShowAdByInterval() {
        // 连续答题次数为配置间隔的整数倍时才展示
        IdiomAnswerController controller = IdiomAnswerController.getIns(getContext());
        int continuousCount = controller.getContinuousCount();

        int interval = controller.getShowAdInterval();

        return interval > 0 && (continuousCount % interval) == 0;
    }

    private void showDoubleRewardAd() {
        doubleRewardAdWorker.showDefault(activity);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v == doubleRewardBtn) {
            if (doubleRewardAdWorker != null) {
                VideoAdTransitionBean transitionBean = new VideoAdTransitionBean();
                int coin = awardCoin * (multiple - 1);
                transitionBean.setCoin(coin);

                VideoAdTransitionController.getIns().showTransitionIfNeed(hostActivity, transitionBean, () -> {
                    showDoubleRewardAd();
                });
            }
        } else if (v == continuePlayBtn) {
            if (currentContinueState != null) {
                currentContinueState.handleClick();
            } else {
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public Runnable showContinueRunnable = () -> showContinueBtn();

    private void showContinueBtn() {
        ViewUtils.show(continuePlayBtn);
    }

    /**
     * 是否是连续答对需要复苏的广告类型
     * */
    public final boolean isRightAnswerAdDue() {
        if (canShowAdByInterval()) {
            return false;
        }

        if (!answerStatus) {
            return false;
        }

        // 连续答对次数为配置间隔的整数倍时才展示
        IdiomAnswerController controller = IdiomAnswerController.getIns(getContext());
        int interval = controller.getAdShowIntervalWhenAnswerRightTimes();

        return interval > 0 && (controller.getContinuousRightCount() % interval) == 0;
    }

    /**
     * 刷新按钮文案
     * */
    public final void updateContinueState() {
        if (!answerStatus) {
            return;
        }

        if (isRightAnswerAdDue()) {
            if (idiomAnimation) {
                switchContinueState(new AnswerRightMoreState2(this));
            } else {
                switchContinueState(new AnswerRightMoreState(this));
            }
        } else {
            switchContinueState(rightContinueState);
        }
        currentContinueState.render();
    }

    public final void switchContinueState(IContinueBtnState continueState) {
        if (currentContinueState != null && currentContinueState != rightContinueState && currentContinueState != defaultContinueState) {
            currentContinueState.destroy();
        }
        currentContinueState = continueState;
    }

    @Override
    public void renderContinueBtn(boolean enable){
        if (resultView != null){
            resultView.renderContinueBtn(enable);
        }
    }

    @Override
    public void setContinueBtnText(String text){
        if (resultView != null){
            resultView.setContinueBtnText(text);
        }
    }

    ///////////////////////////

    public void show(AnswerResultData data, SceneAdPath adPath){
        if (data == null){
            return;
        }

        this.showTime = data.getShowTime();
        this.awardCoin = data.getAwardCoin();
        this.answerStatus = data.isAnswerStatus();
        this.multiple = data.getMultiple();
        this.adPath = adPath;
        super.show();
    }

    public static int getAwardCoin(IdiomResultDialog thiz){
        return thiz.awardCoin;
    }

    public static int getMultiple(IdiomResultDialog thiz){
        return thiz.multiple;
    }

    public static IResultDialogView getResultView(IdiomResultDialog thiz){
        return thiz.resultView;
    }

    public static AdWorker getBannerAdWorker(IdiomResultDialog thiz){
        return thiz.bannerAdWorker;
    }

    public static boolean isBannerDestroyed(IdiomResultDialog thiz){
        return thiz.isDestroy();
    }

    public static boolean isDestroyedForReward(IdiomResultDialog thiz){
        return thiz.isDestroy();
    }

    public static boolean isDestroyedForDoubleReward(IdiomResultDialog thiz){
        return thiz.isDestroy();
    }

    public static boolean setInteractionLoaded(IdiomResultDialog thiz, boolean loaded){
        return thiz.interactionLoaded = loaded;
    }

    public static boolean isDestroyedForInteraction(IdiomResultDialog thiz){
        return thiz.isDestroy();
    }

    public static boolean isAdIntervalReached(IdiomResultDialog thiz){
        return thiz.canShowAdByInterval();
    }

    public static void setContinueState(IdiomResultDialog thiz, IContinueBtnState state){
        thiz.switchContinueState(state);
    }

    public static boolean setErrAdLoaded(IdiomResultDialog thiz, boolean loaded){
        return thiz.errAdLoaded = loaded;
    }

    public static boolean isDestroyedForErrAd(IdiomResultDialog thiz){
        return thiz.isDestroy();
    }

    public static void refreshContinueState(IdiomResultDialog thiz){
        thiz.updateContinueState();
    }

    //////////////////////////

    @Override
    public void showInteraction2() {
        if (interactionAdWorker != null && interactionLoaded) {
            interactionAdWorker.showDefault(activity);
        }
    }

    @Override
    public void showErrInteraction() {
        if (errAdWorker != null && errAdLoaded) {
            errAdWorker.showDefault(activity);
            errAdLoaded = false;
        }
    }

    @Override
    public void showGiftAnim(CommonRewardGiftView.IAnimationListener animationListener) {
        if (rewardGiftView == null) {
            rewardGiftView = new CommonRewardGiftView(getContext());
            ((ViewGroup)mView).addView(rewardGiftView, -1, -1);
        }

        rewardGiftView.openGiftAnimation(() -> {
            if (animationListener != null) {
                // 结束回调
                animationListener.onEnd();
            }
        });
    }

    @Override
    public void close() {
        dismiss();
    }
}
