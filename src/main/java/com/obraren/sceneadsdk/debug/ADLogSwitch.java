package com.obraren.sceneadsdk.debug;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.obraren.sceneadsdk.base.log.LogConfigE;
import com.obraren.sceneadsdk.base.log.LogManagement;

import java.util.HashSet;
import java.util.Set;

import unnamed.DebugLogHelper;
import unnamed.StringDecryptor;

/**
 * Debug switch for one log group. Its default comes from LogManagement, and on/off is saved under
 * the group's constant name.
 */
public class ADLogSwitch implements DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch {
    public final LogConfigE logConfigE;

    public ADLogSwitch(DebugLogHelper debugLogHelper, LogConfigE logConfigE) {
        this.logConfigE = logConfigE;
    }

    @Override
    public boolean defaultValue() {
        // On unless LogManagement reports the group's value as disabled.
        final boolean aBoolean = !LogManagement.getInstance()
                .isDisEnable(logConfigE.getValue());
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return aBoolean;
    }

    @Override
    public String showTitle() {
        // The constant name on the first line and its description on a second.
        String title = logConfigE.name() + "\n" + logConfigE.getDesc();
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }

    @Override
    public void onChangeValue(Context context, boolean b) {
        // A set that is not stored yet reads as null and starts empty.
        Set<String> set = SPUtils.getInstance(StringDecryptor.decrypt(""))
                .getStringSet(StringDecryptor.decrypt(""), null);
        if (set == null) {
            set = new HashSet<>();
        }
        // Edited on a copy, because the set returned from SharedPreferences must not be modified
        // in place.
        Set<String> setTemp = new HashSet<>(set);
        if (b) {
            setTemp.add(logConfigE.name());
        } else {
            setTemp.remove(logConfigE.name());
        }
        // The final true commits synchronously, so the set is stored before logging is set up
        // again below.
        SPUtils.getInstance(StringDecryptor.decrypt("")).put(StringDecryptor.decrypt(""), setTemp, true);
        // Re-reads the switches so the change takes effect at once.
        LogManagement.getInstance().initEnableLog(DebugLogHelper.getEnableLogConfig());
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public boolean canClick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        // Every switch can always be toggled.
        return true;
    }
}
