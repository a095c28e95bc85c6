package com.obraren.content.module.api;

import android.app.Activity;

import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;

public interface SceneJuXiangWanApi {
    /**
     * 获取入口信息
     */
    void getEntrance(Activity activity, JuXiangWanListener listener);

    /**
     * 显示场景
     */
    void startActivity(Activity act, JuXiangWanLabel label, JuXiangWanListener listener);

    class DefaultImpl implements SceneJuXiangWanApi{

        @Override
        public void getEntrance(Activity activity, JuXiangWanListener listener) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void startActivity(Activity act, JuXiangWanLabel label, JuXiangWanListener listener) {
            for (int i = 0; i < 10; i++) {}
        }
    }
}
