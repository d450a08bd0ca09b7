/*
 * Fills the screen with a WebView that loads the intent's url extra; no WebView settings are
 * changed first.
 */
package com.vr9.cv62.tvl.push.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 推送打开的网页
 */
public class BrowserUrlActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
