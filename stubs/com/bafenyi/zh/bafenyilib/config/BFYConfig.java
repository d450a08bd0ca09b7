package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the BFY SDK's configuration (ad, config and sign-in services): it keeps the
 * application for the other stand-ins and logs the start; it reaches no server.
 */
public class BFYConfig {
    private static Application app;

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String packageName, String appName, String appId, String appSecret,
                            String versionName, String versionCode, String channel, Application application) {
        app = application;
        Log.i("BFYConfig", "init " + packageName + " " + versionName + " (" + versionCode + ") " + channel);
    }
}
