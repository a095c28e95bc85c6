package com.xm.ark.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The SDK's fragment base: inflates getLayoutId(), then runs initView() and initData(). */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private ProgressDialog loadingDialog;
    private boolean destroyed;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset because the same fragment can get a new view after onDestroyView.
        destroyed = false;
        // attachToRoot is false because the fragment manager adds the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data code can use the views it found.
        initView();
        initData();
    }

    public View findViewById(int id) {
        // Null before onCreateView has run, or when no view has that id.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public boolean isDestroy() {
        return destroyed;
    }

    /** The page name for statistics; none by default. */
    public String getStatisticsPageName() {
        return null;
    }

    /** True when the fragment handled the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public void showLoadingDialog() {
        // No dialog is shown without an activity or after the view is destroyed.
        if (getActivity() == null || destroyed) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Set when the view is destroyed, not the fragment; a new view clears it again.
        destroyed = true;
        hideLoadingDialog();
        super.onDestroyView();
    }
}
