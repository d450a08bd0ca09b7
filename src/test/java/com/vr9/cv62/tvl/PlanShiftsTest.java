/*
 * Robolectric tests of the shift planning page and of the date helpers it uses. Each test gets a
 * freshly started page, and the test database's default instance reads back what a save stored. A
 * save should store one record per day from start to end date, plus one period record that names
 * the pattern and the end date. The tests cover choosing an end date in the date dialog and a
 * starting state, a range that ends before it starts, a long range that brings up a progress
 * dialog, and date arithmetic across month and year ends.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.vr9.cv62.tvl.bean.SchedulingDataDB;
import com.vr9.cv62.tvl.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import h.b.n_2;

@RunWith(RobolectricTestRunner.class)
public class PlanShiftsTest {
    /**
     * JUnit makes a new instance of the test class for each test, so each test builds and starts
     * its own page.
     */
    private final AddScheduleActivity page = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
    private final n_2 realm = n_2.getDefaultInstance();

    @Test
    public void savingPatternStoresEveryDayFromChosenState() {
        TestSupport events = TestSupport.listen();
        TestSupport.click(page.astv_end_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Ten days in all: the start date plus nine more. The picker takes a zero-based month, the
        // same form that Calendar.MONTH gives.
        Calendar end = CommonUtil.parseDate(CommonUtil.addDays(page.startDate, 9));
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        TestSupport.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(CommonUtil.addDays(page.startDate, 9), page.astv_end_date.getText().toString());

        // Choosing the fourth state of the third pattern view makes the first day 中班2. The
        // expected list then cycles through eight states, so day nine repeats day one and day ten
        // is 夜班1 again.
        TestSupport.click(page.asov_three.llt_states.getChildAt(3));
        TestSupport.click(page.asov_three.tv_save);

        List<String> states = new ArrayList<>();
        for (SchedulingDataDB day : realm.findAll(SchedulingDataDB.class)) states.add(day.getDayScheduleState());
        assertEquals(Arrays.asList("中班2", "夜班1", "夜班2", "休息1", "休息2", "白班1", "白班2", "中班1", "中班2", "夜班1"), states);
        // Records come back in insertion order, so the first one must carry the start date.
        assertEquals(page.startDate, realm.findAll(SchedulingDataDB.class).get(0).date);
        SchedulingDataDB.DatePeriod period = realm.findAll(SchedulingDataDB.DatePeriod.class).get(0);
        assertEquals("四班三倒", period.typeName);
        assertEquals(page.endDate, period.endDate);
        // The save is expected to post exactly one event, with code 5.
        assertEquals(Arrays.asList(5), events.codes);
        assertTrue(page.isFinishing());
    }

    @Test
    public void emptyRangeStoresOnlyThePeriod() {
        // An end date one day before the start gives an empty day range, as the last test shows
        // for getDatesBetween.
        page.endDate = CommonUtil.addDays(page.startDate, -1);
        TestSupport.click(page.asov_one.tv_save);
        assertEquals(1, realm.findAll(SchedulingDataDB.DatePeriod.class).size());
        assertTrue(realm.findAll(SchedulingDataDB.class).isEmpty());
        // Only the period record is stored, no day records, and the page stays open, while the
        // ten-day save above closes it.
        assertFalse(page.isFinishing());
    }

    @Test
    public void longRangeShowsLoadingDialog() {
        // Start plus 250 days gives 251 dates, because both ends are included.
        page.endDate = CommonUtil.addDays(page.startDate, 250);
        TestSupport.click(page.asov_four.tv_save);
        // The latest dialog shown was a ProgressDialog, and it is closed again by the time the
        // click has returned and the looper has run.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(251, realm.findAll(SchedulingDataDB.class).size());
    }

    @Test
    public void datesRunOverMonthAndYearEnds() {
        // 2028 is a leap year, so February 28 plus one day is February 29.
        assertEquals("2028-02-29", CommonUtil.addDays("2028-02-28", 1));
        assertEquals("2027-01-01", CommonUtil.addDays("2026-12-31", 1));
        // getDatesBetween includes both ends, gives one date when they are equal and none when the
        // end comes before the start.
        assertEquals(Arrays.asList("2026-12-30", "2026-12-31", "2027-01-01"), CommonUtil.getDatesBetween("2026-12-30", "2027-01-01"));
        assertEquals(Arrays.asList("2026-12-16"), CommonUtil.getDatesBetween("2026-12-16", "2026-12-16"));
        assertTrue(CommonUtil.getDatesBetween("2026-12-16", "2026-12-15").isEmpty());
    }
}
