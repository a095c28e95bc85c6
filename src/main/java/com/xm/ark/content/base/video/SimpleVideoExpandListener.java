package com.xm.ark.content.base.video;

public class SimpleVideoExpandListener implements VideoExpandListener {

    @Override
    public void onPageClose() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onCompletion() {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onError(int code, String msg) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onPause() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onContinue() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onPlay() {
        for (int i = 0; i < 10; i++) {}
    }
}
