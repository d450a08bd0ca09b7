/*
 * Connects AddScheduleActivity to its layout. The constructor looks up every required view by id,
 * casts it, and stores it in the activity's fields. The back button additionally gets a debounced
 * listener that forwards taps to onViewClicked. unbind clears the fields and that listener, and it
 * may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.AddScheduleTimeView;
import com.vr9.cv62.tvl.view.AddSelectOrderView;

public class AddScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null to mark the bindings as cleared.
     */
    public AddScheduleActivity target;

    /**
     * Kept so that unbind can remove the back button's click listener.
     */
    public View ivBackView;

    @UiThread
    public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.astv_start_date = Utils.findRequiredViewAsType(source, R.id.astv_start_date, "field 'astv_start_date'", AddScheduleTimeView.class);
        target.astv_end_date = Utils.findRequiredViewAsType(source, R.id.astv_end_date, "field 'astv_end_date'", AddScheduleTimeView.class);
        target.asov_one = Utils.findRequiredViewAsType(source, R.id.asov_one, "field 'asov_one'", AddSelectOrderView.class);
        target.asov_two = Utils.findRequiredViewAsType(source, R.id.asov_two, "field 'asov_two'", AddSelectOrderView.class);
        target.asov_three = Utils.findRequiredViewAsType(source, R.id.asov_three, "field 'asov_three'", AddSelectOrderView.class);
        target.asov_four = Utils.findRequiredViewAsType(source, R.id.asov_four, "field 'asov_four'", AddSelectOrderView.class);
        // The back view is found once and reused, because it both fills a field and receives a
        // click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters very close taps before they reach onViewClicked.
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
        AddScheduleActivity target = this.target;
        // A second unbind is rejected because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.astv_start_date = null;
        target.astv_end_date = null;
        target.asov_one = null;
        target.asov_two = null;
        target.asov_three = null;
        target.asov_four = null;
        target.iv_back = null;

        // Detaching the listener removes the last link from the view back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
