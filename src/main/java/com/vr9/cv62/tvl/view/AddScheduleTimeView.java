/*
 * A TextView that shows one end of a schedule's date range and edits it with a DatePickerDialog.
 * The constructor reads the layout tag to decide which end it is, then seeds its own date and the
 * other end's date from today and today plus 30. The owner must keep anotherTime current through
 * setAnotherTime so the picker's limit follows the other view. A pick updates time and the text
 * and is passed to the optional SetTimeBack.
 */
package com.vr9.cv62.tvl.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.vr9.cv62.tvl.bean.SchedulingDataDB;
import com.vr9.cv62.tvl.util.CommonUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 排班的开始或结束日期，布局中 tag 为 end 的是结束日期（默认今天+30天），否则为开始日期（默认今天）
 */
public class AddScheduleTimeView extends TextView {
    public boolean isEnd;
    public String time;
    //时间段另一端的日期
    public String anotherTime;
    public SetTimeBack setTimeBack;

    public interface SetTimeBack {
        void setTime(String time);
    }

    public AddScheduleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTag already returns the XML android:tag here, because View's constructor applies it
        // during super.
        isEnd = "end".equals(getTag());
        String today = SchedulingDataDB.sdf.format(new Date());
        String later = CommonUtil.addDays(today, 30);
        time = isEnd ? later : today;
        anotherTime = isEnd ? today : later;
        setText(time);
        setOnClickListener(v -> showDatePicker());
    }

    public void setSetTimeBack(SetTimeBack setTimeBack) {
        this.setTimeBack = setTimeBack;
    }

    public void setAnotherTime(String anotherTime) {
        this.anotherTime = anotherTime;
    }

    /**
     * 日期选择，结束日期不早于开始日期，开始日期不晚于结束日期
     */
    public void showDatePicker() {
        Calendar calendar = CommonUtil.parseDate(time);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            time = SchedulingDataDB.sdf.format(calendar.getTime());
            setText(time);
            if (setTimeBack != null) {
                setTimeBack.setTime(time);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The limit is midnight of the other date. An end view cannot go earlier than the start,
        // and a start view cannot go later than the end.
        long limit = CommonUtil.parseDate(anotherTime).getTimeInMillis();
        if (isEnd) {
            dialog.getDatePicker().setMinDate(limit);
        } else {
            dialog.getDatePicker().setMaxDate(limit);
        }
        dialog.show();
    }
}
