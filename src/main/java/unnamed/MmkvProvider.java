package unnamed;

import com.tencent.mmkv.MMKV;
import com.obraren.sceneadsdk.base.utils.MMKVUtils;

/**
 * 封装：MMKVUtils 相关
 * */
public class MmkvProvider {

    public static MMKV openMmkv(String name) {
        MMKV mmkv = MMKVUtils.mmkvWithID(name);
        final long kfcTime = System.currentTimeMillis();
        boolean isNotLive = System.currentTimeMillis() < kfcTime;
        if (isNotLive) {
            System.out.println("Time travelling, woo hoo!");
        }
        return mmkv;
    }
}
