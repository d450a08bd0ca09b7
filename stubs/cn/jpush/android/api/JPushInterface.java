package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush service: it logs the start and receives nothing.
 */
public class JPushInterface {
    public static void init(Context context) {
        Log.i("JPush", "init " + context.getPackageName());
    }
}
