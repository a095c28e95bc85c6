package com.xm.ark.content.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public interface XiaomanEntrance {

    // 加载入口素材
    void loadMaterial(MaterialListener listener);

    // 批量加载素材
    void loadMaterials(MaterialsListener listener);

    // 入口展示行为统计
    void statShow();

    // 入口点击行为统计
    void statClick();

    // 素材展示行为统计
    void statShow(XiaomanEntranceMaterial material);

    // 素材点击行为统计
    void statClick(XiaomanEntranceMaterial material);

    @Keep
    class FunctionXiaomanEntrance implements XiaomanEntrance {

        @Override
        public void loadMaterial(MaterialListener listener) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void loadMaterials(MaterialsListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }

        @Override
        public void statShow() {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void statClick() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void statShow(XiaomanEntranceMaterial material) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void statClick(XiaomanEntranceMaterial material) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Keep
    interface MaterialListener {

        // 素材加载成功
        void onSuccess(@NonNull XiaomanEntranceMaterial material);

        // 素材加载失败
        void onError(String errorCode, String errorMessage);
    }

    @Keep
    interface MaterialsListener {

        // 素材加载成功
        void onSuccess(@NonNull List<XiaomanEntranceMaterial> materials);

        // 素材加载失败
        void onError(String errorCode, String errorMessage);
    }

}
