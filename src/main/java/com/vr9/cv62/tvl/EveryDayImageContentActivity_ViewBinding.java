/*
 * Wires the image-content page's views to its activity. The constructor assigns four required
 * views to fields on the target and sends back-button clicks to target.onViewClicked through a
 * debouncing listener. unbind clears those four fields and the listener exactly once, after which
 * the binding holds nothing.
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

public class EveryDayImageContentActivity_ViewBinding implements Unbinder {
    public EveryDayImageContentActivity target;

    public View ivBackView;

    @UiThread
    public EveryDayImageContentActivity_ViewBinding(final EveryDayImageContentActivity target, View source) {
        this.target = target;

        View view;
        // All four lookups are required; if the layout is missing any of these ids, binding fails
        // before the click listener is attached.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        EveryDayImageContentActivity target = this.target;
        // The first unbind nulls target, so a repeated call throws here instead of touching views
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_src = null;
        target.tv_title = null;
        target.tv_text = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
