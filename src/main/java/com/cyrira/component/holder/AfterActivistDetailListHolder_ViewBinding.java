/*
 * Fills AfterActivistDetailListHolder's fields from source by id in the constructor and clears
 * them in unbind. It uses the same five ids as AfterActivistHolder, so both holders can bind to
 * layouts that share those ids.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class AfterActivistDetailListHolder_ViewBinding<T extends AfterActivistDetailListHolder> implements Unbinder {
  protected T target;

  public AfterActivistDetailListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The class argument is checked against the found view, so activst_iv must be an ImageView and
    // the other four must be TextViews. A lookup that fails throws, and fields already assigned
    // are not rolled back.
    target.activst_iv = finder.findRequiredViewAsType(source, R.id.activst_iv, "field 'activst_iv'", ImageView.class);
    target.mission_name_tv = finder.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.mission_double_tv = finder.findRequiredViewAsType(source, R.id.mission_double_tv, "field 'mission_double_tv'", TextView.class);
    target.mission_money_text = finder.findRequiredViewAsType(source, R.id.mission_money_text, "field 'mission_money_text'", TextView.class);
    target.mission_x_text = finder.findRequiredViewAsType(source, R.id.mission_x_text, "field 'mission_x_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Since target is nulled below, calling unbind twice throws here on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activst_iv = null;
    target.mission_name_tv = null;
    target.mission_double_tv = null;
    target.mission_money_text = null;
    target.mission_x_text = null;

    this.target = null;
  }
}
