/*
 * Supplies the RomCompat rule for Xiaomi ROMs: matchRom accepts them only below Android 10 (API
 * 29). startActivity adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts, calls a hidden Intent
 * method by reflection with argument 2, then launches.
 */
package com.obraren.sceneadsdk.base.utils.rom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Method;

import unnamed.StringDecryptor;

/**
 * 客户端小米机型应用适配规则
 */
public final class XiaoMiCompat implements RomCompat {

    @Override
    public boolean matchRom() {
        boolean matched;
        if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            matched = true;
        } else {
            matched = false;
        }
        System.out.println("i will go to cinema but not a kfc");
        return matched;
    }

    @Override
    public void startActivity(Context context, Intent intent) {
        // A non-Activity context has no task to join, and Android rejects such a launch unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // getDeclaredMethod looks only at the Intent's runtime class. If the method is missing or
        // the call fails, the error is logged and the launch still goes ahead.
        try {
            // 通过反射调用Intent的隐藏方法，参数为2
            Method buildLevel = intent.getClass().getDeclaredMethod(StringDecryptor.decrypt("UFVVflFFXXJVUFZC"), int.class);
            buildLevel.invoke(intent, 2);
        } catch (Exception e) {
            LogUtils.loge(StringDecryptor.decrypt("RkZGRA=="), e.getMessage());
        }
        context.startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
