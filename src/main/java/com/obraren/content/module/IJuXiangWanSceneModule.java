package com.obraren.content.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.xm.ark.content.base.ContentLog;
import com.obraren.content.model.SceneConfig;
import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;

import unnamed.StringDecryptor;

/**
 * 橘享玩场景模块
 */
@Keep
public interface IJuXiangWanSceneModule extends IContentModule {

    /**
     * 启动场景（橘享玩）
     * @param activity 上下文
     * @param customParams 场景配置
     */
    void startSdk(Activity activity, SceneConfig customParams);

    /**
     * 设置监听
     * @param listener 监听
     */
    void setListener(JuXiangWanListener listener);

    /**
     * 设置入口信息
     * @param label 入口
     */
    void setShowModule(JuXiangWanLabel label);

    /**
     * 默认Module
     */
    @Keep
    final class DefaultModule extends BaseDefaultModule implements IJuXiangWanSceneModule{

        private static final String ERROR_MSG = StringDecryptor.decrypt("");

        @Override
        public void startSdk(Activity activity, SceneConfig customParams) {
            ContentLog.notSupport(ERROR_MSG);
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public void setListener(JuXiangWanListener listener) {
            ContentLog.notSupport(ERROR_MSG);
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public void setShowModule(JuXiangWanLabel label) {
            ContentLog.notSupport(ERROR_MSG);
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
