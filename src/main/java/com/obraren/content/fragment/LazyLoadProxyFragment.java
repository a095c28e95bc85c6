package com.obraren.content.fragment;

import androidx.fragment.app.Fragment;

/**
 * 惰性加载Fragment
 */
public abstract class LazyLoadProxyFragment {

    public Fragment fragment;
    public Boolean isPrepared = false;
    public Boolean isVisible = false;
    public Boolean isFirst = true;

    public LazyLoadProxyFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void lazyFetchData();

    public final void dispatchLazyLoad() {
        if (isPrepared && isVisible && isFirst) {
            lazyFetchData();
            isFirst = false;
        }
    }

    public void onActivityCreated() {
        this.isPrepared = true;
    }

    public void onResume() {
        //重新派发当前的可见状态
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
    }

    public void setUserVisibleHint() {
        // 根据当前Fragment的用户可见状态分发回调
        if (fragment.getUserVisibleHint()) {
            this.isVisible = true;
            if (this.isPrepared) {
                onVisible();
            }
            dispatchLazyLoad();
        } else {
            this.isVisible = false;
            onInvisible();
        }
    }
}
