/*
 * Looks up the five address-row views of a Common_AddressHolder in a source view, writes them into
 * its public fields, and clears them again in unbind. The target reference is the binding's only
 * state: the constructor sets it, and unbind nulls it at the end.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Common_AddressHolder_ViewBinding<T extends Common_AddressHolder> implements Unbinder {
  protected T target;

  public Common_AddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call throws an exception naming the quoted field if the id is absent or its view is
    // another class.
    target.default_address_iv = finder.findRequiredViewAsType(source, R.id.default_address_iv, "field 'default_address_iv'", ImageView.class);
    target.edit_address_iv = finder.findRequiredViewAsType(source, R.id.edit_address_iv, "field 'edit_address_iv'", ImageView.class);
    target.common_address_name = finder.findRequiredViewAsType(source, R.id.common_address_name, "field 'common_address_name'", TextView.class);
    target.common_address_phone = finder.findRequiredViewAsType(source, R.id.common_address_phone, "field 'common_address_phone'", TextView.class);
    target.common_address_city = finder.findRequiredViewAsType(source, R.id.common_address_city, "field 'common_address_city'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Stops a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.default_address_iv = null;
    target.edit_address_iv = null;
    target.common_address_name = null;
    target.common_address_phone = null;
    target.common_address_city = null;

    this.target = null;
  }
}
