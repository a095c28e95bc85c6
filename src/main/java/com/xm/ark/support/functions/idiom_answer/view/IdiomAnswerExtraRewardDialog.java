/*
 * Shows a full-screen dialog that lists extra reward tiers from ExtraRewardData and lets the user
 * claim them. show stores the data and ad path, onStart pushes the tiers and the correct-answer
 * total into ExtraRewardAdapter, and button taps come back through onClick(ExtraRewardBean). Level
 * 1 is claimed at once. Other levels first load a rewarded ad through an AdWorker built on the
 * first such tap, and the claim is requested after the reward finishes or when the ad fails. Claim
 * results arrive as GetExtraRewardResultEvent on the main thread while the dialog is started; each
 * removes the claimed tier, and the dialog dismisses once none remain.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.CoinUnitHelper;
import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * 成语答题领取额外红包的弹框
 */
public class IdiomAnswerExtraRewardDialog extends CustomDialog implements View.OnClickListener, ExtraRewardAdapter.IRewardBtnClickListener {
    public ExtraRewardAdapter rewardAdapter;
    public ExtraRewardData extraRewardData;
    public TextView totalAnswerRightTip;
    public SceneAdPath sceneAdPath;
    public AdWorker adWorker;
    /**
     * Level of the last tapped tier that needs an ad. The ad callbacks read it when they fire, so
     * a later tap changes which level gets claimed.
     */
    public int selectedLevel;

    public IdiomAnswerExtraRewardDialog(Activity context) {
        super(context, R.style.TranslucentDialog, R.layout.scenesdk_idiom_answer_extra_reward_dialog_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindowSize();
        findViewById(R.id.close_btn).setOnClickListener(this);
        totalAnswerRightTip = findViewById(R.id.total_answer_right_tip);
        initRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so showing the dialog again with new data refreshes the list and the
        // header. Without data the adapter keeps its earlier rows.
        if (rewardAdapter != null && extraRewardData != null) {
            int totalAnswerRightTimes = extraRewardData.getUserAnswerRightTimes();//总答对的数量
            rewardAdapter.setData(extraRewardData.getUserExtRewardList(), totalAnswerRightTimes);
            showTotalAnswerRight(totalAnswerRightTimes);
        }
        // Paired with the unregister in onStop, so reward events are only delivered while the
        // dialog is started.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.getInstance().unregister(this);
    }

    public final void initWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public final void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.extra_reward_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        rewardAdapter = new ExtraRewardAdapter();
        rewardAdapter.setRewardBtnClickListener(this);
        recyclerView.setAdapter(rewardAdapter);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The data and path are stored before super.show() because onStart reads the data to fill the
     * list, and the ad request later uses the path.
     */
    public void show(ExtraRewardData data, SceneAdPath path) {
        this.extraRewardData = data;
        this.sceneAdPath = path;
        super.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetExtraResultEvent(GetExtraRewardResultEvent event) {
        // The loading dialog is hidden before the checks, so it closes even when the event is
        // dropped.
        hideLoadingDialog();
        if (isDestroy() || event == null) {
            return;
        }
        //领取成功的时候
        if (event.getWhat() == 1) {
            GetExtraRewardResultBean data = event.getData();
            if (data != null) {
                removeRewardItem(data.getLevel());
                // Closes the dialog once the last tier has been claimed; the toast with the
                // awarded coins and coin unit is still shown afterwards.
                if (rewardAdapter != null && rewardAdapter.getItemCount() <= 0) {
                    dismiss();
                }
                ToastUtils.showSingleToast(getContext(), String.format(StringDecryptor.decrypt("Tf1GzoFBFcrBrY7IzOxWbtN8aRtZlUAGVJ/bEfmZQXA="), data.getAwardCoin(), CoinUnitHelper.getCoinUnit()));
            }
        }
    }

    public final void removeRewardItem(int level) {
        if (rewardAdapter != null) {
            rewardAdapter.removeItemWithLevel(level);
        }
    }

    @Override
    public void onClick(ExtraRewardBean extraRewardBean) {
        if (extraRewardBean == null) {
            return;
        }
        if (extraRewardBean.getLevel() == 1) {
            //level为1时不看广告，直接领取
            fetchExtraReward(1);
            return;
        }
        // For any level other than 1, the level is remembered and a loading dialog is shown. The
        // AdWorker and its listener are created only on the first such tap, and every tap reloads
        // the ad.
        selectedLevel = extraRewardBean.getLevel();
        showLoadingDialog();
        if (adWorker == null) {
            SceneAdRequest request = new SceneAdRequest(StringDecryptor.decrypt("tvi8zQnc9XNI7EjP/nxYeQ=="), sceneAdPath);
            adWorker = new AdWorker(activity, request, null, new AdListener() {
                @Override
                public void onAdFailed(String errMessage) {
                    // If the dialog is already destroyed, only the loading dialog is hidden and no
                    // claim is made.
                    if (isDialogClosed(IdiomAnswerExtraRewardDialog.this)) {
                        hideLoadingDialog();
                        return;
                    }
                    //如果是广告出错，直接帮忙获取红包
                    requestExtraRewardFor(IdiomAnswerExtraRewardDialog.this, getSelectedLevel(IdiomAnswerExtraRewardDialog.this));
                }

                @Override
                public void onAdLoaded() {
                    // Hidden before the destroy check, so the loading dialog never stays up once
                    // an ad has loaded.
                    hideLoadingDialog();
                    //如果广告加载页面的时候页面已经关闭则不进行广告展示
                    if (isDialogDestroyed(IdiomAnswerExtraRewardDialog.this)) {
                        return;
                    }
                    if (getAdWorker(IdiomAnswerExtraRewardDialog.this) != null) {
                        getAdWorker(IdiomAnswerExtraRewardDialog.this).showDefault(getHostActivity(IdiomAnswerExtraRewardDialog.this));
                    }
                }

                @Override
                public void onRewardFinish() {
                    //如果页面已经关闭则不再领取
                    if (isDialogGone(IdiomAnswerExtraRewardDialog.this)) {
                        return;
                    }
                    requestExtraRewardFor(IdiomAnswerExtraRewardDialog.this, getSelectedLevel(IdiomAnswerExtraRewardDialog.this));
                }
            });
        }
        adWorker.reload();
    }

    /**
     * Shared claim path for the direct level-1 case and the ad callbacks. The loading dialog it
     * shows is hidden again in handleGetExtraResultEvent.
     */
    public final void fetchExtraReward(int level) {
        showLoadingDialog();
        IdiomAnswerController.getIns(getContext()).getExtraReward(level);
    }

    /**
     * Writes the total of correct answers into the header; it does nothing if onCreate has not yet
     * found the view.
     */
    public final void showTotalAnswerRight(int answerRightTimes) {
        if (totalAnswerRightTip != null) {
            totalAnswerRightTip.setText(String.format(StringDecryptor.decrypt("+EzCqO/KHlFMAkMcmJVeFeC2IirbQWa/P5NakAeREqyU3FN6fNneZ0/rESQ2T1zb"), answerRightTimes));
        }
    }

    /**
     * These static accessors are what the ad listener uses to reach the dialog's state.
     * isDialogDestroyed, isDialogClosed and isDialogGone all return isDestroy().
     */
    public static AdWorker getAdWorker(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.adWorker;
    }

    public static boolean isDialogDestroyed(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }

    public static Activity getHostActivity(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.activity;
    }

    public static int getSelectedLevel(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.selectedLevel;
    }

    public static void requestExtraRewardFor(IdiomAnswerExtraRewardDialog dialog, int selectedLevel) {
        dialog.fetchExtraReward(selectedLevel);
    }

    public static boolean isDialogClosed(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }

    public static boolean isDialogGone(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }
}
