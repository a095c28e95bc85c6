package com.lorvaria.cleaner.module.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListener;
import unnamed.StringDecryptor;

/** The app's plain web page: shows the url it is given and plays the page's free video ad. */
public class CommonWebViewActivity extends Activity {
    public static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    public void loadAd() {
        AdWorker[] adWorker = new AdWorker[1];
        adWorker[0] = new AdWorker(this, new SceneAdRequest(StringDecryptor.decrypt("")), null, new AdListener() {
            @Override
            public void onAdLoaded() {
                adWorker[0].showDefault(CommonWebViewActivity.this);
            }
        });
        adWorker[0].reload();
    }
}
