/*
 * Reports an analytics event through JAnalyticsInterface with a single key and value as its
 * extras, using the App instance as context.
 */
package com.vr9.cv62.tvl.util;

import com.vr9.cv62.tvl.application.App;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

/**
 * 事件统计
 */
public class EventStatistics {

    public static void onEvent(String eventId, String key, String value) {
        Map<String, String> extra = new HashMap<>();
        extra.put(key, value);
        JAnalyticsInterface.onEvent(App.getInstance(), eventId, extra);
    }
}
