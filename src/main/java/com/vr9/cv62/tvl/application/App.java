/*
 * Application singleton that sets up the vendor SDKs and a database in the main process, then
 * counts started activities to detect moves between foreground and background. Going to the
 * background posts event 3, records the time, and may send a start command to a service. Coming
 * back posts event 2, sends intoApp and, if a chain of checks passes, opens SplashAdActivity 100
 * ms later. lastCheckTime is shared by the background hook and isThrottled, so the 700 ms throttle
 * counts from the moment the app went to the background.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;
import com.vr9.cv62.tvl.service.ServiceHelper;
import com.vr9.cv62.tvl.util.AdConfigUtil;
import com.vr9.cv62.tvl.util.DatabaseMigration;

import g.b.a.a.d_2;

import h.b.n_2;
import h.b.q;

import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate before the process check, so it is non-null in every process of the app.
     */
    public static App instance;

    public String keepAliveTitle = "保活标题-已不开启";
    public String keepAliveContent = "保活内容-已不开启";

    public boolean adShownFlag = false;

    //上次切到后台或上次检查的时间
    public long lastCheckTime = 0;

    /**
     * Only read here: the foreground ad is skipped whenever it is non-zero.
     */
    public static int pendingAdCount = 0;

    /**
     * Started minus stopped activities; 0 means none is visible.
     */
    public int activityCount = 0;

    /**
     * Starts false, so the first activity start after launch never counts as a return from the
     * background and shows no ad.
     */
    public boolean inBackground = false;

    //广告sdk已初始化标识
    public boolean sdkInitialized = false;

    public static boolean appReady = false;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the extra dex files are loadable before onCreate runs.
        MultiDex.install(this);
    }

    public void initBfySdk() {
        BFYConfig.init(d_2.a(), d_2.b(), "YOUR_APP_ID", "YOUR_APP_SECRET", d_2.d(), String.valueOf(d_2.c()), "huawei", instance);
        sdkInitialized = true;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Called before the process check, so other processes get this too, while the SDK and
        // database setup below run only in the main process.
        BFYConfig.setApp(this);

        //只在主进程中初始化
        if (!getCurrentProcessName().equals(getPackageName())) return;

        initBfySdk();

        //初始化第三方库
        if (!PreferenceUtil.getString("app_version", "").equals("")) initThirdParty();
        initDatabase();

        //监听前后台切换
        registerLifecycleCallbacks();
    }

    /**
     * 获取当前进程名
     */
    public final String getCurrentProcessName() {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        // Keeps the name of the process whose pid matches ours; if none matches, the empty default
        // is returned and onCreate stops early.
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public void initThirdParty() {
        //极光统计初始化
        JAnalyticsInterface.init(instance);
        //PushSDK初始化
        JPushInterface.init(instance);
        //异常收集初始化
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);
        BFYAdMethod.initAd(instance,
                d_2.a() + "_android", true, AdConfigUtil.getAdConfig(), true);
    }

    /**
     * 监听前后台切换，回到前台时弹出开屏广告
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Incremented before the check, so the first visible activity brings the count to
                // exactly 1.
                activityCount++;

                // inBackground is set true when the last activity stops (below) and cleared here.
                // So this branch runs once per return from the background.
                if (activityCount == 1 && inBackground) {//栈里有且仅有一个activity，且处于后台状态，说明应用进入前台
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");

                    // Cleared before the ad checks, so each early return below still leaves the
                    // app marked as in the foreground.
                    inBackground = false;

                    ServiceHelper.sendCommand(activity, "intoApp");
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postEventBus(2, null);
                    }

                    //广告sdk未初始化时不弹
                    if (!sdkInitialized) return;
                    //700ms内不重复请求
                    if (isThrottled(700)) return;

                    //不能重复弹起广告的条件
                    if (pendingAdCount != 0) return;
                    //banAd标识置位时跳过本次广告并重置
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        PreferenceUtil.put("banAd", false);
                        return;
                    }
                    //自身页面不弹开屏广告
                    if (activity instanceof SplashActivity || activity instanceof BrowserUrlActivity) return;
                    //广告页面不弹起广告
                    if (activity instanceof SplashAdActivity) return;
                    //审核状态不弹
                    if (BFYMethod.isReviewState()) return;
                    //广告未开启时不弹
                    if (!BFYMethod.isShowAdState()) return;
                    //只在BFYBaseActivity中弹
                    if (!(activity instanceof BFYBaseActivity)) return;

                    // These callbacks run on the main thread, so this Handler posts there. The 100
                    // ms delay lets the start finish first, and the isFinishing check skips an
                    // activity that is closing by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) activity.startActivity(new Intent(activity, SplashAdActivity.class));
                        }
                    },100);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;

                // Using <= 0 also catches a count that went negative, and !inBackground makes this
                // run once per move to the background.
                if (activityCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postEventBus(3, null);
                    }

                    inBackground = true;
                    // This is the time isThrottled measures the 700 ms gap from when the app comes
                    // back.
                    lastCheckTime = System.currentTimeMillis();

                    // banService skips the service start once and is reset to false on every move
                    // to the background.
                    if (!PreferenceUtil.getBoolean("banService",false)){
                        ServiceHelper.sendCommand(activity, "start");
                    }
                    PreferenceUtil.put("banService",false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Returns true while less than interval ms have passed since lastCheckTime. Otherwise it
     * records the current time, so a passing call restarts the window.
     */
    public final boolean isThrottled(int interval) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCheckTime < interval) {
            return true;
        }
        lastCheckTime = currentTime;
        return false;
    }

    public final void initDatabase() {
        n_2.b(this);
        q.a builder = new q.a();
        builder.a(0L);
        builder.a(new DatabaseMigration());
        n_2.c(builder.a());
    }
}
