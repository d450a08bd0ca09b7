/*
 * Edits the start and end time of one day's schedule record, which is found by the "date" extra.
 * initView loads the record and splits its time period on "～" into the two time fields. Taps on
 * the time rows open a picker that updates one field and its label. Saving joins the two fields
 * back with the same separator, writes them to the record, posts event 4 and closes.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.SchedulingDataDB;
import com.vr9.cv62.tvl.util.TimePickerUtil;
import com.vr9.cv62.tvl.view.LetterSpacingTextView;

/**
 * 编辑班次时间页面
 */
@SuppressLint("NonConstantResourceId")
public class EditTimeActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.lstv_name)
    public LetterSpacingTextView lstv_name;
    @BindView(R.id.tv_commuting_time)
    public TextView tv_commuting_time;
    @BindView(R.id.tv_off_duty_time)
    public TextView tv_off_duty_time;
    @BindView(R.id.tv_generate_to_calendar)
    public TextView tv_generate_to_calendar;
    /**
     * Stays null when no record exists for the given date; in that case both time strings stay
     * empty.
     */
    public SchedulingDataDB schedulingData = null;
    public String commutingTime = "";
    public String offDutyTime = "";

    /**
     * The date string passed here is the key used in initView to look up the record.
     */
    public static void startActivity(Context mContext, String date) {
        Intent intent = new Intent(mContext, EditTimeActivity.class);
        intent.putExtra("date", date);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(iv_back);
        addScaleTouch(tv_generate_to_calendar);
        setStatusHeight(iv_screen);
        schedulingData = SchedulingDataDB.getTheMomentAloneDateData(realm, getIntent().getStringExtra("date"));
        if (schedulingData != null) {
            // Digits 1 and 2 are stripped from the stored day state, so a state such as "night2"
            // is shown as "night".
            lstv_name.setText(schedulingData.getDayScheduleState().replace("2", "").replace("1", ""));
            // The period is split on the full-width tilde "～", not the ASCII "~". Both indexes are
            // read, so the stored string must contain the separator or reading index 1 throws.
            String[] split = schedulingData.getTimePeriod().split("～");
            commutingTime = split[0];
            offDutyTime = split[1];
            tv_commuting_time.setText(commutingTime);
            tv_off_duty_time.setText(offDutyTime);
        }
    }


    /**
     * 界面控件点击事件
     */
    @OnClick({R.id.llt_commuting_time, R.id.llt_off_duty_time, R.id.tv_generate_to_calendar, R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llt_commuting_time:
                // The flag is true for the start time and false for the end time. Both current
                // times are passed so the picker has the full range.
                TimePickerUtil.showTimePicker(this, true, commutingTime, offDutyTime, time -> {
                    commutingTime = time;
                    tv_commuting_time.setText(time);
                });
                break;
            case R.id.llt_off_duty_time:
                TimePickerUtil.showTimePicker(this, false, commutingTime, offDutyTime, time -> {
                    offDutyTime = time;
                    tv_off_duty_time.setText(time);
                });
                break;
            case R.id.tv_generate_to_calendar:
                saveTime();
                break;
            default:
                break;
        }
    }

    /**
     * 保存数据库
     */
    public final void saveTime() {
        // Joining with the same "～" separator lets initView split the value again the next time
        // the page opens.
        SchedulingDataDB.editAloneDateData(realm, schedulingData, commutingTime + "～" + offDutyTime);
        // Event code 4 tells listeners that a day's time was edited.
        postEventBus(4, null);
        finish();
    }

    /**
     * 获取当前页面布局 R.layout.xxxxx
     *
     * @return 布局layout
     */
    @Override
    public int getLayout() {
        return R.layout.activity_edit_time;
    }
}
