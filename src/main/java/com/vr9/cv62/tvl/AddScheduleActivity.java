/*
 * Lets the user choose a start and end date and one of four shift-order panels, then generates the
 * schedule for that range. The date range defaults to today through 30 days later. The two time
 * views are linked so each knows the other's chosen date. Whichever order view fires calls
 * saveSchedule, which stores the whole period and then one record per date, stepping through the
 * chosen type's day states. It then posts event 5 and closes the page.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.SchedulingDataDB;
import com.vr9.cv62.tvl.util.CommonUtil;
import com.vr9.cv62.tvl.util.EventStatistics;
import com.vr9.cv62.tvl.util.LoadingDialogUtil;
import com.vr9.cv62.tvl.util.ScheduleTypes;
import com.vr9.cv62.tvl.view.AddScheduleTimeView;
import com.vr9.cv62.tvl.view.AddSelectOrderView;

import java.util.Date;
import java.util.List;

/**
 * 手动选择排班页面
 */
@SuppressLint("NonConstantResourceId")
public class AddScheduleActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.astv_start_date)
    public AddScheduleTimeView astv_start_date;
    @BindView(R.id.astv_end_date)
    public AddScheduleTimeView astv_end_date;
    @BindView(R.id.asov_one)
    public AddSelectOrderView asov_one;
    @BindView(R.id.asov_two)
    public AddSelectOrderView asov_two;
    @BindView(R.id.asov_three)
    public AddSelectOrderView asov_three;
    @BindView(R.id.asov_four)
    public AddSelectOrderView asov_four;
    @BindView(R.id.iv_back)
    public ImageView iv_back;


    //开始时间
    public String startDate = "";
    //结束时间
    public String endDate = "";

    /**
     * Opens this page with an Intent that carries no extras; all state starts from the defaults
     * set in initView.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddScheduleActivity.class);
        context.startActivity(intent);
    }


    /**
     * 初始化布局
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Default range is today to today plus 30 days, both formatted with SchedulingDataDB.sdf,
        // because saveSchedule reads these fields even if the user never touches the time views.
        startDate = SchedulingDataDB.sdf.format(new Date());
        endDate = CommonUtil.addDays(startDate, 30);
        setStatusHeight(iv_screen);
        setupTimeCallbacks();
        addScaleTouch(iv_back);
    }

    /**
     * 设置时间选择器回调，并将开始时间与结束时间进行联动
     */
    public final void setupTimeCallbacks() {
        // Each picked time updates its own field and is passed to the opposite view, so start and
        // end always see each other's current value.
        astv_start_date.setSetTimeBack(time -> {
            startDate = time;
            astv_end_date.setAnotherTime(time);
        });
        astv_end_date.setSetTimeBack(time -> {
            endDate = time;
            astv_start_date.setAnotherTime(time);
        });
        // All four order views share one handler; each supplies its own shift type position and
        // starting order index.
        asov_one.setSaveDateBack(this::saveSchedule);
        asov_two.setSaveDateBack(this::saveSchedule);
        asov_three.setSaveDateBack(this::saveSchedule);
        asov_four.setSaveDateBack(this::saveSchedule);
    }

    /**
     * 界面控件点击事件
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before the back check.
        if (isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 保存选定的排班至本地
     *
     * @param position 班次类型下标
     * @param index    班次顺序的起始下标
     */
    public final void saveSchedule(int position, int index) {
        // The period record is written before the per-day loop, so it is stored even when the date
        // list comes back empty.
        SchedulingDataDB.saveDatePeriodMessage(realm, startDate, endDate, ScheduleTypes.typeNames[position], position);
        List<String> dates = CommonUtil.getDatesBetween(startDate, endDate);
        EventStatistics.onEvent("008-1.30700.0-function", "type", ScheduleTypes.typeNames[position]);
        // The loading dialog is shown only for ranges over 250 dates, and the matching dismiss
        // below uses the same test so the two stay paired.
        if (dates.size() > 250) {
            LoadingDialogUtil.show(this, "正在生成数据！");
        }
        // An empty date list writes no day records, posts no event and leaves the page open.
        if (dates.size() > 0) {
            for (String date : dates) {
                try {
                    // Pauses 4 ms before each day record, so a 300-date range adds about 1.2
                    // seconds in total.
                    Thread.sleep(4);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The day state cycles with index modulo the state array length. For example, with
                // 3 states and a starting index of 1, successive dates get states 1, 2, 0, 1 and
                // so on. Each record is also tagged with "start~end".
                SchedulingDataDB.saveAloneDateMessage(realm, date, ScheduleTypes.getDayStates(position)[index % ScheduleTypes.getDayStates(position).length], startDate + "~" + endDate);
                index++;
            }
            if (dates.size() > 250) {
                LoadingDialogUtil.dismiss();
            }
            Log.d("dev","postEventBus: updateData");
            // Event code 5 tells other screens that the schedule data has changed.
            postEventBus(5, null);
            finish();
        }
    }

    /**
     * 获取当前页面布局 R.layout.xxxxx
     *
     * @return 布局layout
     */
    @Override
    public int getLayout() {
        return R.layout.activity_add_schedule;
    }
}
