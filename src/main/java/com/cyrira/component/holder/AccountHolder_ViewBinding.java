/*
 * Looks up views for AccountHolder. The constructor assigns each TextView field from source by id,
 * and unbind later clears those fields and its own target.
 */
package com.cyrira.component.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class AccountHolder_ViewBinding<T extends AccountHolder> implements Unbinder {
  protected T target;

  public AccountHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must resolve in source to a TextView; otherwise the finder throws an error naming
    // the quoted field. If the lookup fails partway, the fields assigned before it stay set.
    target.account_name_tv = finder.findRequiredViewAsType(source, R.id.account_name_tv, "field 'account_name_tv'", TextView.class);
    target.account_num_tv = finder.findRequiredViewAsType(source, R.id.account_num_tv, "field 'account_num_tv'", TextView.class);
    target.account_type_tv = finder.findRequiredViewAsType(source, R.id.account_type_tv, "field 'account_type_tv'", TextView.class);
    target.account_time_tv = finder.findRequiredViewAsType(source, R.id.account_time_tv, "field 'account_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call stops here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account_name_tv = null;
    target.account_num_tv = null;
    target.account_type_tv = null;
    target.account_time_tv = null;

    this.target = null;
  }
}
