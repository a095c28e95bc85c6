/*
 * ARouter provider contract for showing a dialog over an Activity, registering a Boolean back
 * callback and choosing an integer theme.
 */
package com.obraren.tool.router.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.VoidResult

interface IToolHiService : IProvider{

    fun showDialog(activity: Activity)

    fun setCallback(onBackCallback:(Boolean) -> VoidResult)

    fun setTheme(theme: Int)
}
