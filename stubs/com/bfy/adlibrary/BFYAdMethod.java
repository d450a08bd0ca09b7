package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BFY ad SDK: it loads and shows no ad; a splash request is reported done at once.
 */
public class BFYAdMethod {
    public static void initAd(Context context, String appKey, boolean debug, String adConfig, boolean showAd) {
        Log.i("BFYAdMethod", "initAd " + appKey + " " + adConfig);
    }

    public static void showSplashAd(Activity activity, Runnable onAdDone) {
        onAdDone.run();
    }
}
