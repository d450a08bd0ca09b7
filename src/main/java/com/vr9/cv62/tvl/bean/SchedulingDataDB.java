/*
 * A per-day shift record plus static helpers that write and read it through an n_2 instance.
 * saveAloneDateMessage creates or updates the record for a date string and fills timePeriod from
 * ShiftUtil's defaults for the shift name. editAloneDateData later replaces that time.
 * saveDatePeriodMessage stores the span a schedule covers as a DatePeriod.
 */
package com.vr9.cv62.tvl.bean;

import android.annotation.SuppressLint;

import com.vr9.cv62.tvl.util.ShiftUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import h.b.n_2;

/**
 * 某一天的排班记录
 */
public class SchedulingDataDB implements Serializable {
    /**
     * The zero-padded yyyy-MM-dd form also sorts as plain strings in date order, which
     * CommonUtil.getDatesBetween depends on.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public String date;
    //班次名称
    public String dayScheduleState;
    //所属排班时间段 "start~end"
    public String dateRange;
    //上下班时间 "HH:mm～HH:mm"
    public String timePeriod;

    public String getDayScheduleState() {
        return dayScheduleState;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    /**
     * 保存一次排班的时间段
     */
    public static void saveDatePeriodMessage(n_2 realm, String startDate, String endDate, String typeName, int position) {
        DatePeriod period = new DatePeriod();
        period.startDate = startDate;
        period.endDate = endDate;
        period.typeName = typeName;
        period.position = position;
        realm.executeTransaction(() -> realm.insert(period));
    }

    /**
     * 保存某一天的班次，已有记录时覆盖
     */
    public static void saveAloneDateMessage(n_2 realm, String date, String state, String dateRange) {
        realm.executeTransaction(() -> {
            // The lookup runs inside the same transaction as the insert, so saving a date that
            // already exists updates that record instead of adding a second one.
            SchedulingDataDB data = getTheMomentAloneDateData(realm, date);
            if (data == null) {
                data = new SchedulingDataDB();
                data.date = date;
                realm.insert(data);
            }
            data.dayScheduleState = state;
            data.dateRange = dateRange;
            // Example: state 白班1 contains 白班, so it gets 08:00～16:00; a 休息 state matches no shift
            // and gets 00:00～00:00.
            data.timePeriod = ShiftUtil.getTimePeriod(state);
        });
    }

    public static SchedulingDataDB getTheMomentAloneDateData(n_2 realm, String date) {
        return realm.findFirst(SchedulingDataDB.class, "date", date);
    }

    /**
     * 修改某一天的上下班时间
     */
    public static void editAloneDateData(n_2 realm, SchedulingDataDB data, String timePeriod) {
        // A day that was never saved is ignored rather than created.
        if (data == null) {
            return;
        }
        realm.executeTransaction(() -> data.timePeriod = timePeriod);
    }

    /**
     * 排班时间段
     */
    public static class DatePeriod implements Serializable {
        public String startDate;
        public String endDate;
        public String typeName;
        public int position;
    }
}
