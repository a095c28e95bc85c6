package com.obraren.sceneadsdk.adcore.web.net;

import android.content.Context;

import com.obraren.sceneadsdk.base.net.BaseNetController;

import unnamed.ValueConsumer;
import unnamed.NetResult;
import unnamed.StringDecryptor;

public class WebViewNetController extends BaseNetController {
    public WebViewNetController(Context context) {
        super(context);
    }

    /**
     * 请求奖励上报
     * @param callback
     */
    public void requestAward(ValueConsumer<NetResult<Award>> callback) {
        post(getTag(), StringDecryptor.decrypt(""), Award.class, null, callback);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return funName;
    }
}
