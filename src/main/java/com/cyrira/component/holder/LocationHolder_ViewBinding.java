/*
 * Binds the two text fields of a LocationHolder from a source view by id and clears them on
 * unbind. unbind may run once, and a second call throws because target is already null.
 */
package com.cyrira.component.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class LocationHolder_ViewBinding<T extends LocationHolder> implements Unbinder {
  protected T target;

  public LocationHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required and throw if their view is missing or is not a TextView.
    target.xiaoqu_name = finder.findRequiredViewAsType(source, R.id.xiaoqu_name, "field 'xiaoqu_name'", TextView.class);
    target.address_city = finder.findRequiredViewAsType(source, R.id.address_city, "field 'address_city'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xiaoqu_name = null;
    target.address_city = null;

    this.target = null;
  }
}
