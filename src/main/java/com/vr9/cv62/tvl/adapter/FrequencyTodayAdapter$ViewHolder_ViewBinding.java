/*
 * Attaches the three view fields of a FrequencyTodayAdapter.ViewHolder to views found in its item
 * view, and nulls them in unbind. The first unbind detaches the target, and any later call throws.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class FrequencyTodayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FrequencyTodayAdapter.ViewHolder target;

  @UiThread
  public FrequencyTodayAdapter$ViewHolder_ViewBinding(FrequencyTodayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // iv_bg must resolve to an ImageView here. The same id is used as a ConstraintLayout in the
    // other adapter's binding, so each item layout defines it with its own type.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    // csl_item is the row container whose background shows selection, separate from the name
    // label.
    target.csl_item = Utils.findRequiredViewAsType(source, R.id.csl_item, "field 'csl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequencyTodayAdapter.ViewHolder target = this.target;
    // target is cleared just after this check, so calling unbind twice always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_class_name = null;
    target.csl_item = null;
  }
}
