/*
 * Attaches a FrequencyAdapter.ViewHolder's two view fields to views inside its item view, and
 * clears them again in unbind. The constructor does all the lookups, and unbind can succeed only
 * once per instance.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class FrequencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FrequencyAdapter.ViewHolder target;

  @UiThread
  public FrequencyAdapter$ViewHolder_ViewBinding(FrequencyAdapter.ViewHolder target, View source) {
    this.target = target;

    // csl_bg is looked up under the iv_bg id, so that id must be a ConstraintLayout in the item
    // layout, or the required-view lookup fails.
    target.csl_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'csl_bg'", ConstraintLayout.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequencyAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csl_bg = null;
    target.tv_class_name = null;
  }
}
