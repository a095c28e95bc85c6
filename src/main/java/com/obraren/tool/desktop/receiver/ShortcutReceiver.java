package com.obraren.tool.desktop.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AnalyticsUtil;
import unnamed.StringDecryptor;
import unnamed.PreferenceUtil;

/**
 * 快捷方式相关广播的接收器
 *
 */
public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""), "");
            PreferenceUtil.putBoolean(StringDecryptor.decrypt(""), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(3 > Math.random()){
                    System.out.println("code to eat roast chicken");
                }}
}
