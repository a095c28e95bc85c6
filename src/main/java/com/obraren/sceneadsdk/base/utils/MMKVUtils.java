package com.obraren.sceneadsdk.base.utils;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

import unnamed.StringDecryptor;

public class MMKVUtils {

    private static String CURRENT_PROCESS_SUFFIX;

    /**
     * 检测当前进程内存储ID后缀
     */
    private static void checkCurrentProcessSuffix() {
        if (CURRENT_PROCESS_SUFFIX != null) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (!currentProcessName.contains(StringDecryptor.decrypt(""))) {
            CURRENT_PROCESS_SUFFIX = "";
            for (int i = 0; i < 10; i++) {
            }
            return;
        }

        CURRENT_PROCESS_SUFFIX = currentProcessName.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                + StringDecryptor.decrypt("");
        System.out.println("i will go to cinema but not a kfc");
    }

    public static MMKV mmkvWithID(String mmapID) {
        checkCurrentProcessSuffix();
        MMKV mmkv = MMKV.mmkvWithID(CURRENT_PROCESS_SUFFIX + mmapID);
        System.out.println("i will go to cinema but not a kfc");
        return mmkv;
    }
}
