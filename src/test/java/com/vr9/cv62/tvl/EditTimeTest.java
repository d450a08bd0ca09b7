/*
 * Robolectric tests of the page that edits one day's working hours, opened with a date extra. The
 * first test plans shifts through the planning page, so the start date has a record. It then
 * checks the shift name and default hours, picks a new off-duty time in the time dialog and saves.
 * Last it checks the stored period, the posted event code and that the page closes. The second
 * test opens a date with no record and checks that saving stores nothing but still closes the
 * page.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.vr9.cv62.tvl.bean.SchedulingDataDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import h.b.n_2;

@RunWith(RobolectricTestRunner.class)
public class EditTimeTest {
    /**
     * Reads back, through the test database's default instance, what the pages wrote.
     */
    private final n_2 realm = n_2.getDefaultInstance();

    private EditTimeActivity open(String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTimeActivity.class).putExtra("date", date);
        return Robolectric.buildActivity(EditTimeActivity.class, intent).setup().get();
    }

    @Test
    public void plannedDayShowsShiftAndSavesPickedHours() {
        AddScheduleActivity plan = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
        // Picks the second state of the first pattern view; the assertions below expect the start
        // date to become a day shift (白班) from 08:00 to 16:00.
        TestSupport.click(plan.asov_one.llt_states.getChildAt(1));
        TestSupport.click(plan.asov_one.tv_save);

        // Registered only after the planning save, so the event that save posts is not recorded
        // and only the edit page's events are counted.
        TestSupport events = TestSupport.listen();
        EditTimeActivity page = open(plan.startDate);
        assertEquals("白班", page.lstv_name.getText().toString());
        assertEquals("08:00", page.tv_commuting_time.getText().toString());
        assertEquals("16:00", page.tv_off_duty_time.getText().toString());

        TestSupport.click(page.findViewById(R.id.llt_off_duty_time));
        // Clicking the off-duty row must open a TimePickerDialog; ShadowDialog hands back the most
        // recently shown dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(17, 5);
        TestSupport.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("17:05", page.tv_off_duty_time.getText().toString());
        TestSupport.click(page.tv_generate_to_calendar);

        // The stored period joins the unchanged start time and the picked end time with a
        // full-width tilde.
        assertEquals("08:00～17:05", SchedulingDataDB.getTheMomentAloneDateData(realm, plan.startDate).getTimePeriod());
        // Exactly one event is expected from the edit page's save, with code 4.
        assertEquals(Arrays.asList(4), events.codes);
        assertTrue(page.isFinishing());
    }

    @Test
    public void dayWithoutRecordKeepsLayoutTextAndSavesNothing() {
        EditTimeActivity page = open("2000-01-01");
        // With no record for the date, the name view is expected to keep its layout text 未排班.
        assertEquals("未排班", page.lstv_name.getText().toString());
        TestSupport.click(page.tv_generate_to_calendar);
        assertNull(SchedulingDataDB.getTheMomentAloneDateData(realm, "2000-01-01"));
        assertTrue(page.isFinishing());
    }
}
