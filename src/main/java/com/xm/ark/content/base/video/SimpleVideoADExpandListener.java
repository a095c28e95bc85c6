package com.xm.ark.content.base.video;

import java.util.Map;

/**
 * 默认的短视频广告监听
 */
public class SimpleVideoADExpandListener implements VideoADExpandListener {

    @Override
    public void onAdRequestSuccess(Map<String, Object> requestInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdRequestFail(int code, String errorInfo, Map<String, Object> requestInfo) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAdRequest(Map<String, Object> requestInfo) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAdFillFail(Map<String, Object> requestInfo) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAdShow(Map<String, Object> requestInfo) {
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onAdClicked(Map<String, Object> requestInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdPlayStart(Map<String, Object> requestInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onAdPlayPause(Map<String, Object> requestInfo) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdPlayContinue(Map<String, Object> requestInfo) {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAdPlayComplete(Map<String, Object> requestInfo) {
        for (int i = 0; i < 10; i++) {}
    }
}
