/*
 * Hands Butter Knife a new Edit_AddressActivity_ViewBinding for the activity, and that binding's
 * unbind later clears these bindings.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Edit_AddressActivity_ViewBinder implements ViewBinder<Edit_AddressActivity> {
  @Override
  public Unbinder bind(Finder finder, Edit_AddressActivity target, Object source) {
    return new Edit_AddressActivity_ViewBinding<>(target, finder, source);
  }
}
