package com.lorvaria.cleaner.module.web;

import android.app.Activity;
import android.os.Bundle;

import com.lorvaria.cleaner.R;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdListener;
import unnamed.StringDecryptor;

/** The app's web page: shows the url it is given in the SDK's web container and plays the page's free video ad. */
public class CommonWebViewActivity extends Activity {
    public static final String KEY_URL = "url";
    private SceneSdkWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, because it becomes the whole content view.
        webView = (SceneSdkWebView) getLayoutInflater().inflate(R.layout.scenesdk_web_view, null);
        setContentView(webView);
        webView.initWebInterface();
        String url = getIntent().getStringExtra(KEY_URL);
        // A null or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy.
        webView.destroyView();
        super.onDestroy();
    }

    public void loadAd() {
        // A one-element array lets the listener reach its own worker, which a local could not do
        // before it is assigned.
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
