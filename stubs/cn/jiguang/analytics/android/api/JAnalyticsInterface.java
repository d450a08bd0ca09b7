package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the JAnalytics service: it logs what it is given and sends nothing.
 */
public class JAnalyticsInterface {
    public static void init(Context context) {
        Log.i("JAnalytics", "init " + context.getPackageName());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> extra) {
        Log.i("JAnalytics", "event " + eventId + " " + extra);
    }
}
