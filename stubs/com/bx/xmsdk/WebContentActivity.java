// Stand-in for the bx.xmsdk campaign SDK (not served): a plain page that shows the campaign url it is given.
package com.bx.xmsdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebContentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
