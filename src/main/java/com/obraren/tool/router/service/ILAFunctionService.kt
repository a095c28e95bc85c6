/*
 * ARouter provider contract that lets callers toggle a feature on or off and start its SDK with
 * app credentials, channel, debug flag and log level.
 */
package com.obraren.tool.router.service

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface ILAFunctionService : IProvider{
    fun setEnabled(enable: Boolean)

    fun initSdk(application: Application, appId: String, secret: String, channelId: String, isDebug: Boolean, logLevel: Int)
}
