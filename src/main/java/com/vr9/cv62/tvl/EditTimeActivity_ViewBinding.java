/*
 * Connects EditTimeActivity to its layout. Six views are stored in fields. Four views forward
 * clicks to onViewClicked through debounced listeners: back, generate, and the two time rows. Of
 * those four, the two time rows have no field and are kept only here. unbind nulls the fields,
 * detaches all four listeners, and throws if called again.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.LetterSpacingTextView;

public class EditTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null during unbind; a null value is what marks the bindings as already cleared.
     */
    public EditTimeActivity target;

    /**
     * These four references exist only so that unbind can detach each click listener.
     */
    public View ivBackView;
    public View generateToCalendarView;
    public View commutingTimeView;
    public View offDutyTimeView;

    @UiThread
    public EditTimeActivity_ViewBinding(final EditTimeActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // Found once, then both cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are display-only and get no listener.
        target.lstv_name = Utils.findRequiredViewAsType(source, R.id.lstv_name, "field 'lstv_name'", LetterSpacingTextView.class);
        target.tv_commuting_time = Utils.findRequiredViewAsType(source, R.id.tv_commuting_time, "field 'tv_commuting_time'", TextView.class);
        target.tv_off_duty_time = Utils.findRequiredViewAsType(source, R.id.tv_off_duty_time, "field 'tv_off_duty_time'", TextView.class);
        // The generate button, like back, both fills a field and forwards clicks.
        view = Utils.findRequiredView(source, R.id.tv_generate_to_calendar, "field 'tv_generate_to_calendar' and method 'onViewClicked'");
        target.tv_generate_to_calendar = Utils.castView(view, R.id.tv_generate_to_calendar, "field 'tv_generate_to_calendar'", TextView.class);
        generateToCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The time rows are bound only for their click method; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.llt_commuting_time, "method 'onViewClicked'");
        commutingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same forwarding as the commuting row; onViewClicked tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.llt_off_duty_time, "method 'onViewClicked'");
        offDutyTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTimeActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_back = null;
        target.lstv_name = null;
        target.tv_commuting_time = null;
        target.tv_off_duty_time = null;
        target.tv_generate_to_calendar = null;

        // Each stored clickable view has its listener removed before its reference is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        generateToCalendarView.setOnClickListener(null);
        generateToCalendarView = null;
        commutingTimeView.setOnClickListener(null);
        commutingTimeView = null;
        offDutyTimeView.setOnClickListener(null);
        offDutyTimeView = null;
    }
}
