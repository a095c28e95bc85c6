package com.obraren.content.video;

import java.util.Map;

/**
 * 视频广告回调事件简单实现
 */
public class SimpleVideoADExpandListener implements VideoADExpandListener {
    @Override
    public void onAdRequest(Map<String, Object> args) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdShow(Map<String, Object> args) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdFillFail(Map<String, Object> args) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAdRequestFail(int errorCode, String message, Map<String, Object> args) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdRequestSuccess(Map<String, Object> args) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdPlayStart(Map<String, Object> args) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAdPlayComplete(Map<String, Object> args) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdPlayPause(Map<String, Object> args) {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdPlayContinue(Map<String, Object> args) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAdClicked(Map<String, Object> args) {
        for (int i = 0; i < 10; i++) {}
    }
}
