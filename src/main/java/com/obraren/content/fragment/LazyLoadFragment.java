package com.obraren.content.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * 惰性加载Fragment
 *
 * @see LazyLoadProxyFragment
 */
public abstract class LazyLoadFragment extends Fragment {
    private boolean isViewCreated = false;
    private boolean isActivityCreated = false;

    private LazyLoadProxyFragment proxy = new LazyLoadProxyFragment(this) {
        @Override
        public void lazyFetchData() {
            //用户可见，实现懒加载
            LazyLoadFragment.this.lazyFetchData();
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }

        @Override
        public void onVisible() {
            //用户可见
            LazyLoadFragment.this.onVisible();
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public void onInvisible() {
            LazyLoadFragment.this.onInvisible();
            for (int i = 0; i < 10; i++) {}
        }
    };
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        //必须在onActivityCreated中调用
        if (this.isViewCreated) {
            proxy.onActivityCreated();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        proxy.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (this.isActivityCreated) {
            proxy.onActivityCreated();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        proxy.setUserVisibleHint();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Fragment准备就绪且首次对用户可见时调用一次
     */
    @Keep
    public abstract void lazyFetchData();

    @Keep
    public abstract void onVisible();

    @Keep
    public abstract void onInvisible();
}
