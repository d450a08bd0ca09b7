/*
 * Opens a 24-hour TimePickerDialog seeded from the commuting or off-duty time, chosen by
 * isCommuting. The picked time is reported back as zero-padded HH:mm. An empty string starts the
 * picker at 00:00.
 */
package com.vr9.cv62.tvl.util;

import android.app.Activity;
import android.app.TimePickerDialog;

import java.util.Locale;

/**
 * 上下班时间选择弹窗
 */
public class TimePickerUtil {

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);
    }

    /**
     * 24小时制时间选择，从当前一侧的时间开始，选中的时间以 HH:mm 回调
     */
    public static void showTimePicker(Activity activity, boolean isCommuting, String commutingTime, String offDutyTime, OnTimeSelectListener listener) {
        String time = isCommuting ? commutingTime : offDutyTime;
        // The string must hold hour and minute around one colon; for example 08:30 seeds 8 and 30.
        String[] split = (time.isEmpty() ? "00:00" : time).split(":");
        new TimePickerDialog(activity, (view, hourOfDay, minute) ->
                listener.onTimeSelected(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute)),
                Integer.parseInt(split[0]), Integer.parseInt(split[1]), true).show();
    }
}
