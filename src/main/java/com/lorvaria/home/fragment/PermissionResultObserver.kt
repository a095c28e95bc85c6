/*
 * Reacts to a reactive stream of permission results for the home page fragment. Each emitted value
 * is cast to Permission, and a short toast is shown when it is not granted. On completion, the
 * requester's refreshWebView check is run on the fragment's first permission. If it passes,
 * ARouter opens one of two screens, chosen by a stored boolean preference. Subscription and errors
 * are ignored.
 */
package com.lorvaria.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.Constants
import unnamed.Permission
import unnamed.PermissionRequester
import unnamed.PreferenceUtil

public class PermissionResultObserver : Observer<Any> {

    val permissionRequester: PermissionRequester

    val fragment: HomePageFragment

    constructor(permissionRequester: PermissionRequester, fragment: HomePageFragment) {
        this.permissionRequester = permissionRequester
        this.fragment = fragment
    }

    override fun onComplete() {
        // Reads index 0 of fragment.mPermissions, so that list must hold at least one entry when
        // the stream completes.
        if (permissionRequester.refreshWebView(fragment.mPermissions.get(0))) {
            if (permissionRequester.refreshWebView(fragment.mPermissions.get(0))) {
                // The preference defaults to true when the key was never stored, which routes to
                // the description screen.
                if (PreferenceUtil.getBoolean(Constants.tag, true)) {
                    ARouter.getInstance().build("/recovered/DescActivity").navigation()
                } else {
                    ARouter.getInstance().build("/recovered/DigDeeperActivity").navigation()
                }
            }
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        // An emitted value that is not a Permission throws ClassCastException here.
        handlePermission(t as Permission)
        println("i will go to cinema but not a kfc")
    }

    override fun onError(e: Throwable) {
    }

    fun handlePermission(permission: Permission) {
        // Granted permissions show nothing, and both rationale cases show the same toast.
        if (!permission.granted) {
            // 用户拒绝了该权限
            if (permission.shouldShowRationale) {
                ToastUtils.showShort("请在设置中打开权限,")
            } else {
                ToastUtils.showShort("请在设置中打开权限,")
            }
        }
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }
}
