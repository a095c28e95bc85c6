package com.obraren.content.integral;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.toomee.mengplus.manager.TooMeeManager;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentParams;
import com.obraren.content.model.SceneConfig;
import com.obraren.content.module.BaseContentModule;
import com.obraren.content.module.IJuXiangWanSceneModule;
import com.obraren.content.network.stat.ContentStatistics;
import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;
import com.xm.ark.base.utils.device.Machine;

import unnamed.StringDecryptor;
import unnamed.AdSdkManager;

public final class JuXiangWanModule extends BaseContentModule implements IJuXiangWanSceneModule {

    public static final String LOG_TAG = StringDecryptor.decrypt("");

    public SceneConfig sceneConfig;
    public JuXiangWanLabel sceneLabel;
    public JuXiangWanListener sceneListener;

    @Override
    public int getCode() {
        for (int i = 0; i < 10; i++) {}
        return 219;
    }

    @Override
    public String codeName() {
        String name = StringDecryptor.decrypt("");
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    @Override
    public boolean nativeInit(Application application, ContentParams contentParams) {
        if (sceneLabel == null) {
            ContentLog.e(LOG_TAG, StringDecryptor.decrypt(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ContentLog.e(LOG_TAG, StringDecryptor.decrypt(""));
            String imei = Machine.getIMEI(application);
            initTooMee(imei, null);
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return true; // 6.0以下直接初始化并返回true
        }

        if (ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            ContentLog.e(LOG_TAG, StringDecryptor.decrypt(""));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false; // 没有权限返回false
        }

        String imei = null;
        String oaid = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10及以上使用oaid
            oaid = AdSdkManager.getDeviceInfo().getOaid();
            ContentLog.e(LOG_TAG, StringDecryptor.decrypt("") + oaid);
            if (TextUtils.isEmpty(oaid)) {
                ContentLog.e(LOG_TAG, StringDecryptor.decrypt(""));
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return false; // android10上 oaid为空 不返回true
            }
        } else {
            if (ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
                ContentLog.e(LOG_TAG, StringDecryptor.decrypt(""));
                System.out.println("i will go to cinema but not a kfc");
                return false; // 无权限返回false
            }
            imei = Machine.getIMEI(application);
        }

        initTooMee(imei, oaid);
        if (oaid == null && 3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return true;
    }

    /**
     * 初始化TooMee SDK
     *
     * @param imei the imei
     * @param oaid the oaid
     */
    public final void initTooMee(String imei, String oaid) {
        StringBuffer extra = new StringBuffer();
        if (!TextUtils.isEmpty(imei)) {
            extra.append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(imei).append(StringDecryptor.decrypt(""));
        }
        if (!TextUtils.isEmpty(oaid)) {
            extra.append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(oaid).append(StringDecryptor.decrypt(""));
        }
        extra.append(StringDecryptor.decrypt("")).append(StringDecryptor.decrypt("")).append(this.sceneLabel.toString());
        ContentLog.e(LOG_TAG, StringDecryptor.decrypt("") + sceneConfig.getPlaceId());
        ContentLog.e(LOG_TAG, StringDecryptor.decrypt("") + Machine.getAndroidId(mApplication));
        // token不直接写入日志
        ContentLog.e(LOG_TAG, StringDecryptor.decrypt("") + (getKeyConfig().getJuxiangwanToken() != null ? "***" : null));
        ContentLog.e(LOG_TAG, StringDecryptor.decrypt("") + extra.toString());
        TooMeeManager.init(mApplication, sceneConfig.getPlaceId(), Machine.getAndroidId(mApplication), getKeyConfig().getJuxiangwanToken(), extra.toString(), null);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public final ContentKeyConfig getKeyConfig() {
        ContentKeyConfig contentKeyConfig = mContentParams.getContentKeyConfig();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return contentKeyConfig;
    }

    @Override
    public void setListener(JuXiangWanListener sceneListener) {
        this.sceneListener = sceneListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void setShowModule(JuXiangWanLabel sceneLabel) {
        this.sceneLabel = sceneLabel;

        if (this.sceneLabel == JuXiangWanLabel.all) { // all替换为全部类型的组合
            this.sceneLabel = JuXiangWanLabel.isfast_ispuzzle_isfish_ismobile;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void startSdk(Activity activity, SceneConfig sceneConfig) {
        this.sceneConfig = sceneConfig;

        if (sceneConfig == null || TextUtils.isEmpty(sceneConfig.getPlaceId())) {
            sceneListener.onError(StringDecryptor.decrypt(""));
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        if (mContentParams == null || getKeyConfig() == null || TextUtils.isEmpty(getKeyConfig().getJuxiangwanToken())) {
            sceneListener.onError(StringDecryptor.decrypt(""));
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        if (!checkInit()) {
            sceneListener.onError(StringDecryptor.decrypt(""));
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        TooMeeManager.start(activity);

        ContentStatistics.newRequest(StringDecryptor.decrypt(""))
                .config(sceneConfig)
                .request();

        sceneListener.onSuccess();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
