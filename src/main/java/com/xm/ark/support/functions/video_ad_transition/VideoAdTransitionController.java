package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.jindou_pendant.controller.JindouFloatController;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.lang.ref.WeakReference;

import unnamed.AdConfigManager;
import unnamed.AdListener;
import unnamed.AdSdkManager;
import unnamed.StringDecryptor;

/**
 * - 弹窗展示流程
 * 1、当前时间距离上次请求的时间差小于2秒，不展示
 * 2、如果配置了广告位，则请求激励视频广告，并按配置决定是否展示弹窗
 * 3、广告加载成功后展示广告（距离开始不足2秒时延迟到满2秒再展示）
 * 4、广告关闭或加载失败时关闭弹窗，获得奖励后请求奖励并展示奖励弹窗
 */
public class VideoAdTransitionController {
    public static volatile VideoAdTransitionController instance = null;

    public long lastShowTime;

    public WatchAdDelegateDialog watchAdDialog;
    public TransitionDismissListener dismissListener;

    public AdWorker adWorker;
    public boolean waitingForAd = false;
    public SceneAdRequest sceneAdRequest;

    public final RunnableWithContext activityRunnable = new RunnableWithContext() {

        @Override
        public void run() {
            if (adWorker != null && mActivityWeakReference.get() != null) {
                adWorker.showDefault(mActivityWeakReference.get());
            }
        }
    };

    public Runnable dismissRunnable = this::cleanup;

    private void cleanup() {
        if (watchAdDialog != null) {
            watchAdDialog.dismiss();
            watchAdDialog = null;
        }

        if (dismissListener != null) {
            dismissListener.dismiss();
            dismissListener = null;
        }

        if (adWorker != null) {
            adWorker.releaseAsync();
        }
    }

    public static VideoAdTransitionController getIns() {
        if (instance == null) {
            synchronized (VideoAdTransitionController.class) {
                if (instance == null) {
                    instance = new VideoAdTransitionController();
                }
            }
        }
        return instance;
    }

    public void showTransitionIfNeed(Context context, VideoAdTransitionBean videoAdTransitionBean,
                                     final TransitionDismissListener dismissListener) {
        long now = System.currentTimeMillis();
        if (now - lastShowTime < 2 * 1000) {
            return;
        }
        lastShowTime = System.currentTimeMillis();
        waitingForAd = false;

        this.dismissListener = dismissListener;

        if (context instanceof Activity) {
            watchAdDialog = new WatchAdDelegateDialog(context);

            if (!TextUtils.isEmpty(videoAdTransitionBean.getAdId())) {
                loadAd((Activity) context, videoAdTransitionBean.getAdRequest());
            } else {
                ThreadUtils.runInUIThreadDelayed(dismissRunnable, 2 * 1000);
            }

            ConfigBean configBean = AdConfigManager.getInstance(context.getApplicationContext()).getConfig();
            String floatingDraw = configBean == null ? StringDecryptor.decrypt("") : configBean.getFloatingDraw();
            String drawMsg = configBean == null ? "" : configBean.getFloatingDrawMsg();

            if (TextUtils.equals(floatingDraw, StringDecryptor.decrypt(""))) {
                if (TextUtils.isEmpty(drawMsg)) {
                    videoAdTransitionBean.setTips(StringDecryptor.decrypt(""));
                }
                watchAdDialog.show(videoAdTransitionBean);
            } else if (TextUtils.equals(floatingDraw, StringDecryptor.decrypt(""))) {
                if (TextUtils.isEmpty(drawMsg)) {
                    videoAdTransitionBean.setTips(StringDecryptor.decrypt(""));
                }
                watchAdDialog.show(videoAdTransitionBean);
            } else if (!TextUtils.isEmpty(videoAdTransitionBean.getAdId())) {
                waitingForAd = true;
            } else {
                ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
            }
        } else {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
        }
    }


    public final void loadAd(final Activity activity, SceneAdRequest adRequest) {
        this.sceneAdRequest = adRequest;
        adWorker = new AdWorker(activity, adRequest);
        adWorker.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (waitingForAd) {
                    activityRunnable.runWithContext(activity);
                } else {
                    ThreadUtils.runInUIThreadDelayed(() -> runDismissWithContext(activity),
                            2 * 1000 - (System.currentTimeMillis() - lastShowTime));
                }
            }

            private void runDismissWithContext(Activity activity) {
                activityRunnable.runWithContext(activity);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                ToastUtils.makeText(activity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                dismissRunnable.run();
            }

            @Override
            public void onAdClosed() {
                dismissRunnable.run();
            }

            @Override
            public void onRewardFinish() {
                requestReward2();

            }


        });
        adWorker.reload();
    }


    public final void requestReward2() {
        JindouFloatController.getInstance().requestReward(new ICommonRequestListener<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig data) {
                if (data != null) {
                    GeneralWinningDialogBean winningDialogBean = new GeneralWinningDialogBean();
                    winningDialogBean.setReward(data.getCoin());
                    winningDialogBean.setIsShowMoreBtn(1);
                    winningDialogBean.setMoreBtnJumpType(-1);
                    winningDialogBean.setMoreBtnText(StringDecryptor.decrypt(""));
                    winningDialogBean.setFlowPosition(StringDecryptor.decrypt(""));
                    winningDialogBean.setIsShowAd(1);
                    AdSdkManager.showWinningDialogDefault(winningDialogBean, sceneAdRequest.getAdPath());
                }
            }

            @Override
            public void onFail(String msg) {
                String errMessage = StringDecryptor.decrypt("") + msg;
            }

        });
    }


    public interface TransitionDismissListener {
        void dismiss();
    }

    public abstract static class RunnableWithContext implements Runnable {

        /**
         * 临时保存上下文
         */
        public WeakReference<Activity> mActivityWeakReference;

        private RunnableWithContext() {
        }

        public void runWithContext(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
            run();
        }
    }
}
