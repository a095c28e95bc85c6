package com.obraren.content.video;

/**
 * 所有视频回调的实现类
 */
public class SimpleVideoExpandListener implements VideoExpandListener {
    @Override
    public void onPlay() {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onPause() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onContinue() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCompletion() {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onError(int code, String msg) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onPageClose() {
        System.out.println("i will go to cinema but not a kfc");
    }
}
