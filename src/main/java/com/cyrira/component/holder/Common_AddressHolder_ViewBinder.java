/*
 * Lets ButterKnife bind a Common_AddressHolder: bind creates a Common_AddressHolder_ViewBinding
 * from the finder, holder and source view and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Common_AddressHolder_ViewBinder implements ViewBinder<Common_AddressHolder> {
  @Override public Unbinder bind(Finder finder, Common_AddressHolder target, Object source) {
    return new Common_AddressHolder_ViewBinding<>(target, finder, source);
  }
}
