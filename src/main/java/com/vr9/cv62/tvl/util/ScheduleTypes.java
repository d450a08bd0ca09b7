/*
 * Two parallel tables: schedule type names, and at the same index the cycle of daily shift names.
 * getDayStates indexes the second table unchecked, so a position outside 0 to 3 throws.
 */
package com.vr9.cv62.tvl.util;

/**
 * 排班类型及其循环的班次，班次名中的1、2表示次日重复该班
 */
public class ScheduleTypes {
    public static final String[] typeNames = {"两班倒", "三班倒", "四班三倒", "做一休一"};

    public static final String[][] dayStates = {
            {"白班1", "白班2", "夜班1", "夜班2", "休息1", "休息2"},
            {"白班", "中班", "夜班", "休息"},
            {"白班1", "白班2", "中班1", "中班2", "夜班1", "夜班2", "休息1", "休息2"},
            {"白班", "休息"}
    };

    public static String[] getDayStates(int position) {
        return dayStates[position];
    }
}
