// Stand-in for SmartRefreshLayout 1.x (not served): the states of a refresh layout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Fewer states than the library's enum, which also has PullDownCanceled and the two-level
     * states.
     */
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
