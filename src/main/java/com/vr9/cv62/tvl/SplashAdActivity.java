/*
 * Shows a splash ad and finishes when the ad's callback runs. App.pendingAdCount is raised in
 * onCreate and lowered in onDestroy, so it counts these pages while they exist.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.os.Bundle;

import com.bfy.adlibrary.BFYAdMethod;
import com.vr9.cv62.tvl.application.App;

/**
 * 开屏广告页面，广告结束后关闭
 */
public class SplashAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.pendingAdCount++;
        BFYAdMethod.showSplashAd(this, this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.pendingAdCount--;
    }
}
