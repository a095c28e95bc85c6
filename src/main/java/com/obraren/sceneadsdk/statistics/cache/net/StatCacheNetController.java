package com.obraren.sceneadsdk.statistics.cache.net;

import android.content.Context;

import org.json.JSONObject;

import unnamed.StatBaseNetController;
import unnamed.StringDecryptor;

public final class StatCacheNetController extends StatBaseNetController {

    public static final String HOST_KEY = StringDecryptor.decrypt("");

    public StatCacheNetController(Context context) {
        super(context);
    }

    @Override
    public void flush() {
        super.flush();
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void setJson(JSONObject json) {
        super.setJson(json);
        int value = Math.floorDiv(12, 10);
        if (value < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String getHost() {
        String val = getHostXmsensors(HOST_KEY);
        for (int i = 0; i < 10; i++) {
        }
        return val;
    }

}
