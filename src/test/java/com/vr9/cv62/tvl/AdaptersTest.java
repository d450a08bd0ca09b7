/*
 * Robolectric tests for FrequencyAdapter and FrequencyTodayAdapter inside a real RecyclerView in a
 * plain activity. show attaches an adapter. relayout drains the main looper and forces a 720x1280
 * measure and layout so view holders exist. rows turns each holder into text made of its shown
 * name and the resource names of its backgrounds, so the tests compare readable lists. The tests
 * cover per-shift colours, switching the class type, and how the today list moves its selection
 * and reports clicks.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.adapter.FrequencyAdapter;
import com.vr9.cv62.tvl.adapter.FrequencyTodayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    private void show(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        relayout();
    }

    private void relayout() {
        shadowOf(Looper.getMainLooper()).idle();
        // Forces a layout pass at a fixed size so the list creates its children before rows reads
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private String name(Drawable drawable) {
        // Maps a drawable back to the resource entry name it was created from, using Robolectric's
        // shadow.
        return activity.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }

    /** Each row as name:background, and for today's list also :marked:row background. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Any holder that is not a FrequencyAdapter holder is treated as the today adapter's
            // holder.
            if (holder instanceof FrequencyAdapter.ViewHolder) {
                FrequencyAdapter.ViewHolder row = (FrequencyAdapter.ViewHolder) holder;
                rows.add(row.tv_class_name.getText() + ":" + name(row.csl_bg.getBackground()));
            } else {
                FrequencyTodayAdapter.ViewHolder row = (FrequencyTodayAdapter.ViewHolder) holder;
                rows.add(row.tv_class_name.getText() + ":" + name(row.tv_class_name.getBackground())
                        + ":" + (row.iv_bg.getVisibility() == View.VISIBLE) + ":" + name(row.csl_item.getBackground()));
            }
        }
        return rows;
    }

    @Test
    public void shiftListTintsEachNameAndFollowsClassType() {
        FrequencyAdapter adapter = new FrequencyAdapter(activity, 2);
        show(adapter);
        // Type 2 has eight states but only four distinct shift names, each with its own colour.
        assertEquals(Arrays.asList("白班:bg_orange_2", "中班:bg_blue_2", "夜班:bg_purple_2", "休息:bg_green_2"), rows());
        adapter.setClassType(3);
        relayout();
        assertEquals(Arrays.asList("白班:bg_orange_2", "休息:bg_green_2"), rows());
        // A name containing several shift words gets the colour of the first match, the day shift
        // here.
        assertEquals(R.drawable.bg_orange_2, adapter.getBgResId("白班夜班"));
    }

    @Test
    public void todayListMovesSelectionOnClick() {
        List<Integer> selected = new ArrayList<>();
        show(new FrequencyTodayAdapter(activity, 1, selected::add));
        assertEquals(Arrays.asList("白班:bg_orange_3:true:bg_orange_border_1", "中班:bg_blue_3:false:bg_tansparent",
                "夜班:bg_purple_3:false:bg_tansparent", "休息:bg_green_3:false:bg_tansparent"), rows());

        TestSupport.click(list.getChildAt(2));
        relayout();
        // This click comes right after the first one, inside the 500 ms window, so it changes
        // neither the selection nor the reported list, as the next assertions show.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("白班:bg_orange_3:false:bg_tansparent", "中班:bg_blue_3:false:bg_tansparent",
                "夜班:bg_purple_3:true:bg_orange_border_1", "休息:bg_green_3:false:bg_tansparent"), rows());
        assertEquals(Arrays.asList(2), selected);

        // Moving the clock forward 500 ms ends the window exactly, so the next click is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(2, 1), selected);
    }
}
