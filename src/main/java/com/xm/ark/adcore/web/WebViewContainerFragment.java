/*
 * Fragment that fulfils the IBaseWebViewContainer contract while holding no fields and no views of
 * its own. Every query returns a fixed default: layout id 0, null for the native-ad and banner
 * containers, a location of {0, 0}, and false for back handling. Every command takes its argument
 * and leaves the fragment unchanged. Callers that use it as a container must therefore treat null
 * and zero results as "nothing to show" rather than as real views or positions.
 */
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.IBaseWebViewContainer;

import org.json.JSONObject;

public class WebViewContainerFragment extends BaseFragment implements IBaseWebViewContainer {

    /**
     * Returns 0 on every call, so no layout resource id is ever reported to the caller.
     */
    @Override
    public int getLayoutId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean adModuleExcitationBean) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void showLoadingDialog() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * The bean is ignored, so no reward view is built from it.
     */
    @Override
    public void showRewardView(AdModuleExcitationBean adModuleExcitationBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }


    /**
     * The data string is ignored; no buttons are parsed or shown.
     */
    @Override
    public void setActionButtons(String data) {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void showLoadingPage() {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void hideLoadingPage() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * Always null, so callers must null-check before adding ad views to it.
     */
    @Override
    public ViewGroup getNativeAdGroup() {
        System.out.println("i will go to cinema but not a kfc");
        return null;
    }

    @Override
    public void updateCoveredActionBar(JSONObject data) {
    }

    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
    }

    /**
     * A new two-element array on each call, so the reported position is always x = 0, y = 0, and a
     * caller writing into it does not affect later calls.
     */
    @Override
    public int[] getWebViewLocationOnScreen() {
        return new int[2];
    }

    /**
     * Not an interface override; returns false so the back press is reported as not handled here.
     */
    public boolean onBackPressed() {
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    @Override
    public void reload() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void close() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void updateTipStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void pullToRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onRefreshComplete() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Always null, like getNativeAdGroup, so banner code must handle a missing container.
     */
    @Override
    public ViewGroup getBannerContainer() {
        System.out.println("i will go to cinema but not a kfc");
        return null;
    }

    @Override
    public void enableOnResumeOnPause(boolean b) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
