package com.xm.ark.base.common;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import org.json.JSONObject;

/** A host of the SDK's web pages (a view, a fragment): what the page's bridge asks of it. */
public interface IBaseWebViewContainer {
    Activity getActivity();

    void close();

    void reload();

    /**
     * Each enable switch turns one behavior of the container on or off.
     */
    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enable);

    void enablePullToRefresh(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void pullToRefresh();

    void onRefreshComplete();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    void updateTipStatus(int status);

    void setActionButtons(String action);

    void showRewardView(AdModuleExcitationBean bean);

    void showExitRewardView(AdModuleExcitationBean bean);

    void updateCoveredActionBar(JSONObject data);

    void enableUploadAdSdkStatistic(boolean enable);

    /**
     * The web view's position on screen as an int array.
     */
    int[] getWebViewLocationOnScreen();
}
