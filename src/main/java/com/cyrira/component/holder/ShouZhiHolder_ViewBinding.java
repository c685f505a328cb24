/*
 * Assigns the four TextView fields of a ShouZhiHolder from source by layout id, and on unbind
 * clears them along with its held target.
 */
package com.cyrira.component.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class ShouZhiHolder_ViewBinding<T extends ShouZhiHolder> implements Unbinder {
  protected T target;

  public ShouZhiHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All four ids must exist in source as TextViews, or the lookup fails with an error naming the
    // quoted field. Fields assigned before the failing one stay set.
    target.remark_tv = finder.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.oper_flag_tv = finder.findRequiredViewAsType(source, R.id.oper_flag_tv, "field 'oper_flag_tv'", TextView.class);
    target.create_time_tv = finder.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
    target.amount_yuan_tv = finder.findRequiredViewAsType(source, R.id.amount_yuan_tv, "field 'amount_yuan_tv'", TextView.class);
  }

  /**
   * Valid only once per binding: the null target left by an earlier call makes a repeat throw
   * IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.remark_tv = null;
    target.oper_flag_tv = null;
    target.create_time_tv = null;
    target.amount_yuan_tv = null;

    this.target = null;
  }
}
