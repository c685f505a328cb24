/*
 * Assigns the four TextView fields of an OrderDetailsHolder from source by id, and on unbind nulls
 * them and its own target reference.
 */
package com.cyrira.component.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class OrderDetailsHolder_ViewBinding<T extends OrderDetailsHolder> implements Unbinder {
  protected T target;

  public OrderDetailsHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If any id is absent from source, or belongs to a view that is not a TextView, the lookup
    // fails with a message naming the field.
    target.jianzhiname_tv = finder.findRequiredViewAsType(source, R.id.jianzhiname_tv, "field 'jianzhiname_tv'", TextView.class);
    target.people_tv = finder.findRequiredViewAsType(source, R.id.people_tv, "field 'people_tv'", TextView.class);
    target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.number_tv = finder.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because the first call already cleared the target.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jianzhiname_tv = null;
    target.people_tv = null;
    target.money_tv = null;
    target.number_tv = null;

    this.target = null;
  }
}
