package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.vr9.cv62.tvl.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the event codes that pages post, and clicks as a person would: one click, then the
 * main looper runs (ButterKnife's debouncing waits for it).
 */
public class TestSupport {
    public final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseActivity.MessageEvent event) {
        codes.add(event.code);
    }

    public static TestSupport listen() {
        TestSupport events = new TestSupport();
        EventBus.getDefault().register(events);
        return events;
    }

    public static void click(View view) {
        // The click clock is static and outlives a test; Robolectric's clock starts again each test.
        BaseActivity.lastClickTime = Long.MIN_VALUE / 2;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
