package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.obraren.sceneadsdk.base.utils.thread.CommonCachedExecutors;

import java.util.HashSet;
import java.util.Set;

/**
 * 设备指纹管理器。
 *
 * <p>封装 SmAntiFraud SDK，负责设备指纹的初始化、异步获取与持久化。
 */
public class DeviceIdManager {

    // ==================== 加密常量 ====================
    public static final String ORGANIZATION =
            StringDecryptor.decrypt("");
    public static final String PUBLIC_KEY =
            StringDecryptor.decrypt("");

    public static final String DEVICE_ID_KEY =
            StringDecryptor.decrypt("");

    // ==================== 单例 ====================
    public static volatile DeviceIdManager instance;

    public volatile String deviceId = "";
    public boolean initialized = false;
    public volatile boolean requesting = false;
    public volatile boolean hasValidId = false;
    public long lastRequestTime;

    public DeviceIdManager() {
        // 从本地缓存恢复上次获取的设备 ID
        String cachedId = MmkvProvider.openMmkv(StringDecryptor.decrypt(""))
                .getString(DEVICE_ID_KEY, "");
        deviceId = cachedId;
    }

    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
        return instance;
    }

    public static boolean checkIdValid(DeviceIdManager manager, String id) {
        boolean valid = manager.isValidId(id);
        System.out.println("i will go to cinema but not a kfc");
        return valid;
    }

    public static String getDeviceIdOf(DeviceIdManager manager) {
        String id = manager.deviceId;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return id;
    }

    public static String setDeviceIdOf(DeviceIdManager manager, String id) {
        manager.deviceId = id;
        System.out.println("i will go to cinema but not a kfc");
        return id;
    }

    // ==================== 初始化 ====================

    /**
     * 初始化 SmAntiFraud SDK。
     *
     * @param context 上下文
     * @param appId   应用标识
     */
    public void init(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(ORGANIZATION);
        option.setAppId(appId);
        option.setPublicKey(PUBLIC_KEY);

        // 设置不采集的项
        Set<String> notCollect = new HashSet<>();
        notCollect.add(StringDecryptor.decrypt(""));
        notCollect.add(StringDecryptor.decrypt(""));
        option.setNotCollect(notCollect);

        SmAntiFraud.create(context, option);
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String id) {
                if (checkIdValid(DeviceIdManager.this, id)) {
                    if (!id.equals(getDeviceIdOf(DeviceIdManager.this))) {
                        setDeviceIdOf(DeviceIdManager.this, id);
                        MmkvProvider.openMmkv(StringDecryptor.decrypt(""))
                                .putString(StringDecryptor.decrypt(""), id);
                    }
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onError(int errorCode) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        lastRequestTime = SystemClock.elapsedRealtime();
        initialized = true;
    }

    /**
     * 获取设备指纹。初始化后会同时触发异步刷新。
     *
     * @return 设备指纹字符串
     */
    public String getDeviceId() {
        if (initialized) {
            refreshDeviceId();
        }
        String id = deviceId;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return id;
    }

    // ==================== 内部逻辑 ====================

    public final void refreshDeviceId() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastRequestTime < 2000L) {
            // 距离上次请求不足 2 秒，跳过
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        if (requesting) {
            // 已有设备 ID 请求在进行中
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        if (hasValidId) {
            // 已经有过有效的设备 ID，不再刷新
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        requesting = true;
        CommonCachedExecutors.runInThread(new Runnable() {
            @Override
            public void run() {
                fetchDeviceId();
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    private void fetchDeviceId() {
        String id = SmAntiFraud.getDeviceId();
        boolean valid = isValidId(id);
        if (valid) {
            hasValidId = true;
        }
        if (valid) {
            if (!id.equals(deviceId)) {
                deviceId = id;
                MmkvProvider.openMmkv(StringDecryptor.decrypt(""))
                        .putString(DEVICE_ID_KEY, id);
            }
        }
        requesting = false;
        System.out.println("i will go to cinema but not a kfc");
    }

    public final boolean isValidId(String id) {
        if (TextUtils.isEmpty(id)) {
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        if (id.startsWith(StringDecryptor.decrypt(""))) {
            System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
