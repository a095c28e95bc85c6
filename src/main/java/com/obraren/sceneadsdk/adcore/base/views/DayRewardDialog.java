package com.obraren.sceneadsdk.adcore.base.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.obraren.sceneadsdk.adcore.ad.reward_download.view.CustomDialog;
import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.CompleteRewardContainer;
import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.CompleteRewardContainer2;
import com.obraren.sceneadsdk.adcore.base.views.reward_dialog.NoCompleteRewardContainer;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.AdSdkManager;
import unnamed.DayRewardListener;
import unnamed.ParamAppender;
import unnamed.RewardContainer;
import unnamed.StringDecryptor;

public class DayRewardDialog extends CustomDialog implements DayRewardListener {

    public AdModuleExcitationBean excitationBean;
    public boolean completed;

    public DayRewardDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public final void fullScreenWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        StatusBarUtil.translateDialog(window);
        window.setAttributes(params);
    }

    public void showRewardDialog(AdModuleExcitationBean excitationBean) {
        displayReward(excitationBean, false);
    }

    @Override
    public void closeActivity() {
        if (this.activity != null) {
            this.activity.finish();
        }
    }

    @Override
    public void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        AdSdkManager.openUrl(getContext(),
                ParamAppender.appendParam(link, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
    }


    public final RewardContainer createRewardContainer(AdModuleExcitationBean excitationBean) {
        RewardContainer container;
        if (null == excitationBean || excitationBean.getUsableAwardCount() > 0) {
            container = new NoCompleteRewardContainer(getContext(), null, this);
        } else {
            if (excitationBean.getBouncedStyle() == 1) {
                container = new CompleteRewardContainer2(getContext(), null, this);
            } else {
                container = new CompleteRewardContainer(getContext(), null, this);
            }
        }

        return container;
    }

    public void displayReward(AdModuleExcitationBean excitationBean, boolean completed) {
        this.excitationBean = excitationBean;
        this.completed = completed;
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardContainer container = createRewardContainer(this.excitationBean);
        setContentView(container.getView());
        container.bind(excitationBean);
        fullScreenWindow();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public boolean isCompleted() {
        return this.completed;
    }
}
