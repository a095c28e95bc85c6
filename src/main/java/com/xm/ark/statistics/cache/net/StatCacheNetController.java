package com.xm.ark.statistics.cache.net;

import android.content.Context;

import org.json.JSONObject;

import unnamed.BaseStatNetController;
import unnamed.StringDecryptor;

public final class StatCacheNetController extends BaseStatNetController {

    public static final String hostKey = StringDecryptor.decrypt("");

    public StatCacheNetController(Context context) {
        super(context);
    }

    @Override
    public String getHost() {
        String host = getHostXmsensors(hostKey);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return host;
    }

    @Override
    public void processJson(JSONObject object) {
        super.processJson(object);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void flush() {
        super.flush();
        System.out.println("i will go to cinema but not a kfc");
    }
}
