/*
 * Derives shift names from ScheduleTypes and default work times from substrings of a shift name.
 */
package com.vr9.cv62.tvl.util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 班次名称及其默认上下班时间
 */
public class ShiftUtil {

    /**
     * 排班类型中的班次名称，去掉1、2后按顺序各取一次
     */
    public static String[] getShiftNames(int classType) {
        Set<String> names = new LinkedHashSet<>();
        for (String state : ScheduleTypes.getDayStates(classType)) {
            // Example: type 0's six states lose their 1 and 2 and keep first-seen order, giving
            // 白班, 夜班, 休息.
            names.add(state.replace("1", "").replace("2", ""));
        }
        return names.toArray(new String[0]);
    }

    /**
     * 班次的默认上下班时间
     */
    public static String getTimePeriod(String state) {
        // The checks run in this order, so a name containing both 白班 and 夜班 gets the day-shift
        // time.
        if (state.contains("白班")) {
            return "08:00～16:00";
        } else if (state.contains("中班")) {
            return "16:00～00:00";
        } else if (state.contains("夜班")) {
            return "00:00～08:00";
        }
        return "00:00～00:00";
    }
}
